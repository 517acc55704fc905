/*
 * Maps a password-reset reply, made of a status and an optional message, to and from JSON with a
 * Gson TypeAdapter nested in the value class. Write always names "status" and adds "message" only
 * when it is non-null. Read scans every key of the object, keeps the last non-null value for each
 * known key, ignores the rest, and then builds the value.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResetPasswordResponse extends $AutoValue_ResetPasswordResponse {
  AutoValue_ResetPasswordResponse(
      String status,
      String message) {
    super(status, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ResetPasswordResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;

    /**
     * Both delegates are the String adapter, fetched once and reused for all calls.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ResetPasswordResponse object) throws IOException {
      jsonWriter.beginObject();
      // The status key is written even for a null status, and that null is handed to the String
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
    public ResetPasswordResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped here, {"status":null,"message":"sent"} gives a null status and
        // the message "sent".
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
      return new AutoValue_ResetPasswordResponse(status, message);
    }
  }
}
