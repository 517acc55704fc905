/*
 * Converts a detail response holding status, message and result between JSON and an immutable
 * value through the nested Gson type adapter. The adapter fetches one delegate adapter per field
 * from the given Gson when it is built. Write emits one JSON object, and read rebuilds the value
 * from one while skipping unknown keys and JSON nulls.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutoCompleteDetailResponse extends $AutoValue_AutoCompleteDetailResponse {

  AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    super(status, message, result);
  }

  /**
   * The place detail is written and read under the JSON key "result".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteDetailResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<AutoCompleteDetailWrapper> resultAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.resultAdapter = gson.getAdapter(AutoCompleteDetailWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteDetailResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status is written with no null check, so a null status still reaches the string adapter;
      // message and result are left out when null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }

      if (object.getResult() != null) {
        jsonWriter.name("result");
        resultAdapter.write(jsonWriter, object.getResult());
      }
      jsonWriter.endObject();
    }

    @Override
    public AutoCompleteDetailResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      AutoCompleteDetailWrapper result = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here and never reaches a delegate:
        // {"status":"OK","message":null} gives status "OK" with message and result null.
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
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested parts included; a repeated known
          // key just overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutoCompleteDetailResponse(status, message, result);
    }
  }
}
