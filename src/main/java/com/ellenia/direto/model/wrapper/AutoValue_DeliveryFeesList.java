/*
 * Wraps a list of DeliveryFee objects stored in JSON under the key "fees". The GsonTypeAdapter
 * gets a list adapter from Gson once, writes the key only when the list is non-null, and on read
 * keeps the list from a non-null "fees" member while skipping all other keys.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.DeliveryFee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_DeliveryFeesList extends $AutoValue_DeliveryFeesList {
  AutoValue_DeliveryFeesList(
      List<DeliveryFee> deliveryFees) {
    super(deliveryFees);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesList> {
    private final TypeAdapter<List<DeliveryFee>> deliveryFeesAdapter;

    /**
     * The anonymous TypeToken subclass keeps the DeliveryFee element type, which a plain
     * List.class lookup would lose, so the list elements are decoded as DeliveryFee rather than
     * generic maps.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.deliveryFeesAdapter = gson.getAdapter(new TypeToken<List<DeliveryFee>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeesList object) throws IOException {
      jsonWriter.beginObject();
      // A null list leaves the object empty, {}, and reading {} back gives a null list again.
      if (object.getDeliveryFees() != null) {
        jsonWriter.name("fees");
        deliveryFeesAdapter.write(jsonWriter, object.getDeliveryFees());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeesList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<DeliveryFee> deliveryFees = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "fees":null is consumed and skipped, leaving deliveryFees null rather than an empty
        // list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "fees": {
            deliveryFees = deliveryFeesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeesList(deliveryFees);
    }
  }

}
