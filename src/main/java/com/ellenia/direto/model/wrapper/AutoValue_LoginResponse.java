/*
 * Converts login responses between JSON and value objects through a Gson TypeAdapter nested in the
 * concrete value class. The adapter's constructor fetches one delegate adapter per property from
 * the supplied Gson, and write and read send each property through its delegate under a fixed JSON
 * key. The "data" object goes to whatever adapter Gson resolves for LoginWrapper. Reading collects
 * values in local variables key by key and builds the value only once the object has been
 * consumed.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * getMessageText is read from and written to "message". getMessage is read from and written to
 * "code" (the failure code).
 */
final class AutoValue_LoginResponse extends $AutoValue_LoginResponse {
  /**
   * Package-private constructor that forwards the four properties to the superclass in the same
   * order that read passes them.
   */
  AutoValue_LoginResponse(
      String status,
      String messageText,
      LoginWrapper loginWrapper,
      String message) {
    super(status, messageText, loginWrapper, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageTextAdapter;
    private final TypeAdapter<LoginWrapper> loginWrapperAdapter;
    private final TypeAdapter<String> messageAdapter;

    /**
     * Each delegate is resolved once here and reused on every write and read, so serialising needs
     * no further Gson lookups.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageTextAdapter = gson.getAdapter(String.class);
      this.loginWrapperAdapter = gson.getAdapter(LoginWrapper.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginResponse object) throws IOException {
      jsonWriter.beginObject();
      // "status" is named whatever the value, and even a null status is handed to the String
      // adapter; the other three keys are skipped in Java when their property is null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessageText() != null) {
        jsonWriter.name("message");
        messageTextAdapter.write(jsonWriter, object.getMessageText());
      }
      if (object.getLoginWrapper() != null) {
        jsonWriter.name("data");
        loginWrapperAdapter.write(jsonWriter, object.getLoginWrapper());
      }
      if (object.getMessage() != null) {
        jsonWriter.name("code");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoginResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String messageText = null;
      LoginWrapper loginWrapper = null;
      String message = null;
      while (jsonReader.hasNext()) {
        // A JSON null is consumed and ignored, so its local keeps the null it started with, and a
        // key that appears twice leaves the last value. Example:
        // {"status":"ok","code":null,"extra":1} yields status "ok" with null messageText,
        // loginWrapper and message, and "extra" is dropped by the default branch.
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
            messageText = messageTextAdapter.read(jsonReader);
            continue;
          }
          case "data": {
            loginWrapper = loginWrapperAdapter.read(jsonReader);
            continue;
          }
          case "code": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any key absent from the input reaches the constructor as null.
      return new AutoValue_LoginResponse(status, messageText, loginWrapper, message);
    }
  }
}
