/*
 * Converts UserAddress, a record of four Long ids, to and from a JSON object through a Gson
 * TypeAdapter, and passes constructor values unchanged to $$AutoValue_UserAddress. Every key is
 * optional: write omits any null id, and read leaves null any id that is absent, null or unknown.
 * Each JSON key ends in "_id" except "id" itself.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserAddress extends $$AutoValue_UserAddress {
  $AutoValue_UserAddress(Long id, Long usersId, Long storesId, Long addressesId) {
    super(id, usersId, storesId, addressesId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> usersIdAdapter;
    private final TypeAdapter<Long> storesIdAdapter;
    private final TypeAdapter<Long> addressesIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.usersIdAdapter = gson.getAdapter(Long.class);
      this.storesIdAdapter = gson.getAdapter(Long.class);
      this.addressesIdAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
      // o must be a non-null UserAddress. With only an id of 7 and a store id of 3, the output is
      // {"id":7,"stores_id":3}.
      UserAddress object = (UserAddress) o;
      writer.beginObject();
      if (object.getId() != null) {
        writer.name("id");
        this.idAdapter.write(writer, object.getId());
      }
      // Plural JSON keys pair with singular getters: "users_id" comes from getUserId, and
      // "stores_id" and "addresses_id" follow the same pattern.
      if (object.getUserId() != null) {
        writer.name("users_id");
        this.usersIdAdapter.write(writer, object.getUserId());
      }
      if (object.getStoreId() != null) {
        writer.name("stores_id");
        this.storesIdAdapter.write(writer, object.getStoreId());
      }
      if (object.getAddressId() != null) {
        writer.name("addresses_id");
        this.addressesIdAdapter.write(writer, object.getAddressId());
      }
      writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      Long users_id = null;
      Long stores_id = null;
      Long addresses_id = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is skipped before the switch, so the corresponding id stays null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(reader);
            continue;
          }
          case "users_id": {
            users_id = this.usersIdAdapter.read(reader);
            continue;
          }
          case "stores_id": {
            stores_id = this.storesIdAdapter.read(reader);
            continue;
          }
          case "addresses_id": {
            addresses_id = this.addressesIdAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The ids are passed in the order id, users, stores, addresses, which must match the
      // constructor.
      return new AutoValue_UserAddress(id, users_id, stores_id, addresses_id);
    }
  }

}
