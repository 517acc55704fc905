/*
 * Converts the loyalty reply envelope between JSON and the value class through a nested Gson
 * TypeAdapter. The envelope holds a status, an optional message and a "data" object that carries
 * the program list. The "data" object is delegated to whatever adapter Gson resolves for
 * LoyaltyProgramsList, so this adapter handles only the outer keys. Read accepts keys in any
 * order, skips nulls and unknown keys, and builds the value at the end.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoyaltyResponse extends $AutoValue_LoyaltyResponse {
  AutoValue_LoyaltyResponse(
      String status,
      String message,
      LoyaltyProgramsList loyaltyProgramsList) {
    super(status, message, loyaltyProgramsList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<LoyaltyProgramsList> loyaltyProgramsListAdapter;

    /**
     * The two String delegates and the LoyaltyProgramsList delegate are looked up once and reused
     * for every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.loyaltyProgramsListAdapter = gson.getAdapter(LoyaltyProgramsList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyResponse object) throws IOException {
      jsonWriter.beginObject();
      // "status" is named unconditionally, null values included, while "message" and "data" are
      // omitted when null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getLoyaltyProgramsList() != null) {
        // The property named loyaltyProgramsList is written under the key "data", and read expects
        // that same key.
        jsonWriter.name("data");
        loyaltyProgramsListAdapter.write(jsonWriter, object.getLoyaltyProgramsList());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      LoyaltyProgramsList loyaltyProgramsList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and ignored; a repeated key keeps its last value.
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
            loyaltyProgramsList = loyaltyProgramsListAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"status":"ok","data":null} yields status "ok" with null message and null
      // loyaltyProgramsList.
      return new AutoValue_LoyaltyResponse(status, message, loyaltyProgramsList);
    }
  }
}
