/*
 * Converts a status/message envelope whose "data" member carries a DeliveryFeeByLatLngWrapper to
 * and from JSON with Gson's streaming reader and writer. The GsonTypeAdapter resolves its three
 * delegate adapters once from the Gson it is given. write emits status first and then the optional
 * members. read accepts keys in any order and builds the value only after the closing brace has
 * been consumed.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeeByLatLngResponse extends $AutoValue_DeliveryFeeByLatLngResponse {
  AutoValue_DeliveryFeeByLatLngResponse(
      String status,
      String message,
      DeliveryFeeByLatLngWrapper deliveryFeeByLatLngWrapper) {
    // The values reach the superclass in status, message, wrapper order, which matches the call at
    // the end of read.
    super(status, message, deliveryFeeByLatLngWrapper);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<DeliveryFeeByLatLngWrapper> deliveryFeeByLatLngWrapperAdapter;

    /**
     * Both String fields share the same requested type, so the two lookups ask Gson for the same
     * kind of adapter; the wrapper adapter decides how the nested "data" object is encoded.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.deliveryFeeByLatLngWrapperAdapter = gson.getAdapter(DeliveryFeeByLatLngWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngResponse object) throws IOException {
      jsonWriter.beginObject();
      // Only status is written even when null; message and data are omitted when null, so a read
      // of that output restores the same nulls.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getDeliveryFeeByLatLngWrapper() != null) {
        jsonWriter.name("data");
        deliveryFeeByLatLngWrapperAdapter.write(jsonWriter, object.getDeliveryFeeByLatLngWrapper());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeeByLatLngResponse read(JsonReader jsonReader) throws IOException {
      // Locals start as null and are filled only by matching, non-null keys, so an empty object {}
      // decodes to a response with every field null.
      jsonReader.beginObject();
      String status = null;
      String message = null;
      DeliveryFeeByLatLngWrapper deliveryFeeByLatLngWrapper = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // skipValue consumes the null token; without it the loop would read the null as the next
        // name and fail.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          // The nested object under "data" is decoded by the wrapper adapter, for example
          // {"data":{"delivery_fee":{...},"address":{...}}}.
          case "data": {
            deliveryFeeByLatLngWrapper = deliveryFeeByLatLngWrapperAdapter.read(jsonReader);
            break;
          }
          // Keys outside the three known ones are discarded, so extra server fields do not break
          // decoding.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeeByLatLngResponse(status, message, deliveryFeeByLatLngWrapper);
    }
  }

}
