/*
 * Serialises and deserialises the login payload, made of a status string, a Token and a User, with
 * a Gson TypeAdapter nested in the value class. Token and User go to whatever adapters Gson
 * provides for those types, so their JSON shape is defined there. All three keys are optional on
 * write, and read leaves a property null when its key is missing, null or unknown.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginWrapper extends $AutoValue_LoginWrapper {
  AutoValue_LoginWrapper(
      String statusMessage,
      Token token,
      User user) {
    super(statusMessage, token, user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoginWrapper> {
    private final TypeAdapter<String> statusMessageAdapter;
    private final TypeAdapter<Token> tokenAdapter;
    private final TypeAdapter<User> userAdapter;

    /**
     * One delegate per property is fetched up front so that write and read make no Gson lookups of
     * their own.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusMessageAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(Token.class);
      this.userAdapter = gson.getAdapter(User.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginWrapper object) throws IOException {
      jsonWriter.beginObject();
      // The "status" key carries the statusMessage property and, unlike in LoginResponse's
      // adapter, it is left out entirely when null.
      if (object.getStatusMessage() != null) {
        jsonWriter.name("status");
        statusMessageAdapter.write(jsonWriter, object.getStatusMessage());
      }
      if (object.getToken() != null) {
        jsonWriter.name("token");
        tokenAdapter.write(jsonWriter, object.getToken());
      }
      if (object.getUser() != null) {
        jsonWriter.name("user");
        userAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoginWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String statusMessage = null;
      Token token = null;
      User user = null;
      while (jsonReader.hasNext()) {
        // Null values are consumed before the switch, so the delegates never see a JSON null here;
        // keys other than the three known ones fall through to skipValue.
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            statusMessage = statusMessageAdapter.read(jsonReader);
            continue;
          }
          case "token": {
            token = tokenAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"token":{...}} gives a wrapper whose statusMessage and user are null and whose
      // token is whatever the Token adapter decoded.
      return new AutoValue_LoginWrapper(statusMessage, token, user);
    }
  }
}
