/*
 * Provides a concrete AddressWrapper with a Gson adapter that maps it to a JSON object holding an
 * optional address key. write leaves the key out when the address is null. read accepts the key in
 * any position, skips other keys and JSON nulls, and builds the wrapper from what it found.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AddressWrapper extends $AutoValue_AddressWrapper {

  AutoValue_AddressWrapper(
    Address address) {
    super(address);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressWrapper> {
    private final TypeAdapter<Address> addressAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(Address.class);
    }

    @Override
    public final void write(JsonWriter jsonWriter, AddressWrapper object) throws IOException {
      jsonWriter.beginObject();
      if (object.getAddress() != null) {
        jsonWriter.name("address");
        addressAdapter.write(jsonWriter, object.getAddress());
      }
      jsonWriter.endObject();
    }

    @Override
    public final AddressWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      Address address = null;
      // If address appears more than once, the last non-null value wins; if it never appears, the
      // wrapper holds null, so {} reads as an empty wrapper.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AddressWrapper(
          address);
    }
  }

}
