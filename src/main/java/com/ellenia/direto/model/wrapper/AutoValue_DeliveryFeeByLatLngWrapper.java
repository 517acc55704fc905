/*
 * Maps an object pairing a DeliveryFee with an Address to and from JSON under the snake_case keys
 * "delivery_fee" and "address". The GsonTypeAdapter obtains the DeliveryFee and Address adapters
 * from Gson at construction and leaves the encoding of those two types to them. Both members are
 * optional in each direction.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.DeliveryFee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeeByLatLngWrapper extends $AutoValue_DeliveryFeeByLatLngWrapper {
  AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee deliveryFee,
      Address address) {
    // Either argument may be null, because read passes null for any key that is absent or null in
    // the JSON.
    super(deliveryFee, address);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngWrapper> {
    private final TypeAdapter<DeliveryFee> deliveryFeeAdapter;
    private final TypeAdapter<Address> addressAdapter;

    /**
     * The two delegates are looked up once and then shared by every call on this adapter instance.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.deliveryFeeAdapter = gson.getAdapter(DeliveryFee.class);
      this.addressAdapter = gson.getAdapter(Address.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Each member is written only when non-null, so an object with neither value is written as
      // {}.
      if (object.getDeliveryFee() != null) {
        jsonWriter.name("delivery_fee");
        deliveryFeeAdapter.write(jsonWriter, object.getDeliveryFee());
      }
      if (object.getAddress() != null) {
        jsonWriter.name("address");
        addressAdapter.write(jsonWriter, object.getAddress());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeeByLatLngWrapper read(JsonReader jsonReader) throws IOException {
      // Both locals default to null and are set only when their key appears with a non-null value.
      jsonReader.beginObject();
      DeliveryFee deliveryFee = null;
      Address address = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, so {"delivery_fee":null,"address":{...}} yields a
        // null fee and a decoded address.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "delivery_fee": {
            deliveryFee = deliveryFeeAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          // Any other key is consumed with its value so the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeeByLatLngWrapper(deliveryFee, address);
    }
  }

}
