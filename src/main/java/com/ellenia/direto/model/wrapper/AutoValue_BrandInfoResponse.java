/*
 * Converts a brand info response between JSON and an immutable value with the nested Gson type
 * adapter. The response is made of a status, an optional message and a brand wrapper. Write emits
 * status, then message and data when each is non-null. Read accepts the keys in any order and
 * skips unknown keys and nulls.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BrandInfoResponse extends $AutoValue_BrandInfoResponse {

  AutoValue_BrandInfoResponse(
      String status,
      String message,
      BrandWrapper data) {
    super(status, message, data);
  }

  /**
   * The brand wrapper travels under the JSON key "data".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BrandInfoResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<BrandWrapper> dataAdapter;

    /**
     * Delegates are resolved once per adapter instance and reused by every read and write call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(BrandWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BrandInfoResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status has no null guard, unlike the other two fields.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }

      // Because a null wrapper is dropped, a response without one is written as {"status":"OK"}
      // and reads back with data null.
      if (object.getBrandWrapper() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.getBrandWrapper());
      }

      jsonWriter.endObject();
    }

    @Override
    public BrandInfoResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      BrandWrapper data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values keeps the delegates from seeing a JSON null; the local keeps its
        // null start value.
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
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Key order does not matter: data before status builds the same value as the reverse order.
      return new AutoValue_BrandInfoResponse(status, message, data);
    }
  }
}
