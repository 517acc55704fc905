/*
 * Converts a status/message envelope whose "data" member is a DeliveryFeesList to and from JSON
 * using Gson streaming. The GsonTypeAdapter fetches its delegates once. write always names status
 * and adds message and data only when present. read collects the members in any order, skipping
 * nulls and unknown keys, and builds the value after the object closes.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeesResponse extends $AutoValue_DeliveryFeesResponse {
  AutoValue_DeliveryFeesResponse(
      String status,
      String message,
      DeliveryFeesList deliveryFeesList) {
    // The superclass receives the fields in status, message, list order, matching the construction
    // at the end of read.
    super(status, message, deliveryFeesList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<DeliveryFeesList> deliveryFeesListAdapter;

    /**
     * The DeliveryFeesList adapter fetched here handles the nested "data" object, which in turn
     * holds the "fees" array.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.deliveryFeesListAdapter = gson.getAdapter(DeliveryFeesList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeesResponse object) throws IOException {
      jsonWriter.beginObject();
      // status has no null check, so it is always named and a null status goes to the String
      // adapter as is.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getDeliveryFeesList() != null) {
        jsonWriter.name("data");
        deliveryFeesListAdapter.write(jsonWriter, object.getDeliveryFeesList());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeesResponse read(JsonReader jsonReader) throws IOException {
      // The reader must be positioned before an object's opening brace, or beginObject fails.
      jsonReader.beginObject();
      String status = null;
      String message = null;
      DeliveryFeesList deliveryFeesList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the matching local keeps its null default.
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
          // For {"status":"ok","data":{"fees":[...]}} the list object is decoded here and message
          // stays null.
          case "data": {
            deliveryFeesList = deliveryFeesListAdapter.read(jsonReader);
            break;
          }
          // Unmatched keys are consumed along with any nested value, so unexpected members are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so the reader is left positioned after this object
      // for whatever encloses it.
      jsonReader.endObject();
      return new AutoValue_DeliveryFeesResponse(status, message, deliveryFeesList);
    }
  }

}
