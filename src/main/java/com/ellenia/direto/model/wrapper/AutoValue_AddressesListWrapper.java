/*
 * Provides a concrete AddressesListWrapper with a Gson adapter for a JSON object with optional
 * total and addresses keys. The adapter reads and writes each key through its own delegate from
 * Gson and omits null fields on write. On read it ignores unknown keys and null values, then
 * builds the wrapper from the two collected fields.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AddressesListWrapper extends $AutoValue_AddressesListWrapper {

  AutoValue_AddressesListWrapper(
    Integer total,
    List<Address> addresses) {
    super(total, addresses);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressesListWrapper> {
    private final TypeAdapter<Integer> totalAdapter;
    private final TypeAdapter<List<Address>> addressesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.totalAdapter = gson.getAdapter(Integer.class);
      // A TypeToken subclass keeps the element type Address at runtime; with List.class alone,
      // Gson would not know to build Address objects for the elements.
      this.addressesAdapter = gson.getAdapter(new TypeToken<List<Address>>() {});
    }

    @Override
    public final void write(JsonWriter jsonWriter, AddressesListWrapper object) throws IOException {
      jsonWriter.beginObject();
      if (object.getTotal() != null) {
        jsonWriter.name("total");
        totalAdapter.write(jsonWriter, object.getTotal());
      }
      if (object.getAddresses() != null) {
        jsonWriter.name("addresses");
        addressesAdapter.write(jsonWriter, object.getAddresses());
      }
      jsonWriter.endObject();
    }

    @Override
    public final AddressesListWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Integer total = null;
      List<Address> addresses = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          // total is read as given and never checked against the size of the addresses list, so
          // {"total":5,"addresses":[]} yields 5 and an empty list.
          case "total": {
            total = totalAdapter.read(jsonReader);
            break;
          }
          case "addresses": {
            addresses = addressesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AddressesListWrapper(
          total,
          addresses);
    }
  }

}
