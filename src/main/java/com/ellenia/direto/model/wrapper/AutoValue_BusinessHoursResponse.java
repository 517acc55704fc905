/*
 * Converts a business hours response between JSON and an immutable value via the nested Gson type
 * adapter. The response holds a status, an optional message and a BusinessHoursList. The list
 * object goes under the key data and is handled by the delegate Gson resolves for
 * BusinessHoursList, so the nested content is parsed by that adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BusinessHoursResponse extends $AutoValue_BusinessHoursResponse {

  AutoValue_BusinessHoursResponse(
      String status,
      String message,
      BusinessHoursList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessHoursResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<BusinessHoursList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(BusinessHoursList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessHoursResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status is emitted every time, even when null; the other two keys appear only when their
      // values are non-null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }

      // The getter getBusinessHoursList feeds the key data, which the read switch also uses.
      if (object.getBusinessHoursList() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.getBusinessHoursList());
      }

      jsonWriter.endObject();
    }

    @Override
    public BusinessHoursResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      BusinessHoursList data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key with a JSON null value is skipped, so the field stays null.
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
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so the input may carry more fields than this value has.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessHoursResponse(status, message, data);
    }
  }
}
