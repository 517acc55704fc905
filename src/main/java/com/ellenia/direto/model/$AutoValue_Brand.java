/*
 * Maps Brand values to and from JSON through Gson. $AutoValue_Brand forwards its five constructor
 * arguments to $$AutoValue_Brand, and GsonTypeAdapter writes and reads the keys id, name,
 * encoded_name, cover_photo and stores, then builds an AutoValue_Brand from what it read. Missing
 * or null JSON values become null arguments, and unknown keys are skipped.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

 abstract class $AutoValue_Brand extends $$AutoValue_Brand {

 $AutoValue_Brand(
      Long id,
      String name,
      String encodedName,
      String coverPhoto,
      List<Store> stores) {
    super(
        id,
        name,
        encodedName,
        coverPhoto,
        stores);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Brand> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> encodedNameAdapter;
    private final TypeAdapter<String> coverPhotoAdapter;
    private final TypeAdapter<List<Store>> storesAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.encodedNameAdapter = gson.getAdapter(String.class);
      this.coverPhotoAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the element type Store, which List.class would lose to erasure, so
      // each element is written and read by Gson's adapter for Store.
      this.storesAdapter = gson.getAdapter(new TypeToken<List<Store>>() {});
    }
    @Override
    public void write(JsonWriter jsonWriter, Brand object) throws IOException {
      jsonWriter.beginObject();
      // Unlike stores, these four are written without a null check. A null value is therefore
      // handed to the field adapter, which emits a JSON null unless the writer is set to drop
      // nulls.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.getName());
      jsonWriter.name("encoded_name");
      encodedNameAdapter.write(jsonWriter, object.getEncodedName());
      jsonWriter.name("cover_photo");
      coverPhotoAdapter.write(jsonWriter, object.getCoverPhoto());
      if (object.getStores() != null) {
        jsonWriter.name("stores");
        storesAdapter.write(jsonWriter, object.getStores());
      }
      jsonWriter.endObject();
    }
    @Override
    public Brand read(JsonReader jsonReader) throws IOException {
      Long id = null;
      String name = null;
      String encodedName = null;
      String coverPhoto = null;
      List<Store> stores = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped and the local keeps its current value, so {"stores":null} reads
        // back as a null list, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "encoded_name": {
            encodedName = encodedNameAdapter.read(jsonReader);
            break;
          }
          case "cover_photo": {
            coverPhoto = coverPhotoAdapter.read(jsonReader);
            break;
          }
          case "stores": {
            stores = storesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the entire value of an unrecognised key, including nested arrays or objects.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Brand(
          id,
          name,
          encodedName,
          coverPhoto,
          stores);
    }

  }

}
