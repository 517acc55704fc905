/*
 * Maps a place detail to and from a JSON object through the nested Gson type adapter. The detail
 * holds address components, geometry, formatted address and name. Its four delegates are taken
 * from the Gson passed to the constructor, and both write and read use them. The JSON keys use
 * underscores while the accessors use camel case, so the key strings in write and in the read
 * switch have to match for a value to round-trip.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AutoCompleteDetailWrapper extends $AutoValue_AutoCompleteDetailWrapper {

  AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> addressComponents,
      GeocodingGeometryWrapper geometry,
      String formattedAddress,
      String name) {
    super(addressComponents, geometry, formattedAddress, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteDetailWrapper> {
    private final TypeAdapter<List<GeocodingAddressComponent>> addressComponentsAdapter;
    private final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
    private final TypeAdapter<String> formattedAddressAdapter;
    private final TypeAdapter<String> nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps GeocodingAddressComponent as the element type,
      // which List.class alone would lose, so list elements are read as that type.
      this.addressComponentsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressComponent>>() {});
      this.geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
      this.formattedAddressAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteDetailWrapper object) throws IOException {
      // Each field is written only when non-null, so a value whose fields are all null comes out
      // as {}.
      jsonWriter.beginObject();
      if (object.getAddressComponents() != null) {
        jsonWriter.name("address_components");
        addressComponentsAdapter.write(jsonWriter, object.getAddressComponents());
      }

      if (object.getGeometry() != null) {
        jsonWriter.name("geometry");
        geometryAdapter.write(jsonWriter, object.getGeometry());
      }

      if (object.getFormattedAddress() != null) {
        jsonWriter.name("formatted_address");
        formattedAddressAdapter.write(jsonWriter, object.getFormattedAddress());
      }

      // The name goes out under the key "name".
      if (object.getName() != null) {
        jsonWriter.name("name");
        nameAdapter.write(jsonWriter, object.getName());
      }

      jsonWriter.endObject();
    }

    @Override
    public AutoCompleteDetailWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<GeocodingAddressComponent> addressComponents = null;
      GeocodingGeometryWrapper geometry = null;
      String formattedAddress = null;
      String name = null;
      // Keys may arrive in any order; each value read goes to its local variable, and a key seen
      // twice keeps the later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are skipped, so the matching field stays null, the same as for an
        // absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "address_components": {
            addressComponents = addressComponentsAdapter.read(jsonReader);
            break;
          }
          case "geometry": {
            geometry = geometryAdapter.read(jsonReader);
            break;
          }
          case "formatted_address": {
            formattedAddress = formattedAddressAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          default: {
            // Anything outside the four known keys is discarded whole, including nested arrays or
            // objects.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Reading {} gives a value whose four fields are all null.
      return new AutoValue_AutoCompleteDetailWrapper(addressComponents, geometry, formattedAddress, name);
    }
  }
}
