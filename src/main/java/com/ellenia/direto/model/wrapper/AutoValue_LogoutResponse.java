/*
 * Maps a logout reply, a status plus an optional message, to and from JSON with a Gson TypeAdapter
 * nested in the value class. Write always names "status" and adds "message" only when it is
 * present. Read walks the object's keys, keeps the last non-null value seen for each known key,
 * and then builds the value.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LogoutResponse extends $AutoValue_LogoutResponse {
  AutoValue_LogoutResponse(
      String status,
      String message) {
    super(status, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LogoutResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;

    /**
     * Both delegates are the String adapter, looked up once and reused for every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LogoutResponse object) throws IOException {
      jsonWriter.beginObject();
      // "status" is named even when null, and its value, null included, is handed to the String
      // adapter.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.endObject();
    }

    @Override
    public LogoutResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      while (jsonReader.hasNext()) {
        // A JSON null is skipped rather than read, so {"status":null} gives the same result as an
        // object with no status key.
        String _name = jsonReader.nextName();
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Either argument is null when its key was missing or null in the input.
      return new AutoValue_LogoutResponse(status, message);
    }
  }
}
