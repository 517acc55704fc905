/*
 * Converts the order-scheduling-hours reply envelope, made of a status, an optional message and a
 * "data" object of available days, between JSON and the value class through a nested Gson
 * TypeAdapter. The "data" object is handed to whatever adapter Gson resolves for
 * AvailableDaysWrapper, so this adapter only handles the envelope. Write fixes the key names and
 * their order, and read takes keys in any order, skipping null values and unknown keys.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OrderSchedulingHoursResponse extends $AutoValue_OrderSchedulingHoursResponse {
  AutoValue_OrderSchedulingHoursResponse(
      String status,
      String message,
      AvailableDaysWrapper availableDaysWrapper) {
    super(status, message, availableDaysWrapper);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrderSchedulingHoursResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<AvailableDaysWrapper> availableDaysWrapperAdapter;

    /**
     * Each delegate is looked up once here, so Gson's adapter resolution is not repeated for every
     * response.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.availableDaysWrapperAdapter = gson.getAdapter(AvailableDaysWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderSchedulingHoursResponse object) throws IOException {
      jsonWriter.beginObject();
      // "status" is named even when null, while "message" and "data" disappear from the output
      // when their properties are null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getAvailableDaysWrapper() != null) {
        // The availableDaysWrapper property uses the key "data" in both write and read.
        jsonWriter.name("data");
        availableDaysWrapperAdapter.write(jsonWriter, object.getAvailableDaysWrapper());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderSchedulingHoursResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      AvailableDaysWrapper availableDaysWrapper = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is swallowed before the switch, so the delegate adapters never receive one;
        // a key that appears twice keeps its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            status = statusAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          case "data": {
            availableDaysWrapper = availableDaysWrapperAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"status":"ok","data":{...}} yields status "ok", a null message and the days
      // wrapper decoded by its own adapter.
      return new AutoValue_OrderSchedulingHoursResponse(status, message, availableDaysWrapper);
    }
  }
}
