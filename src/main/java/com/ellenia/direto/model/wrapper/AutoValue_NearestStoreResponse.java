/*
 * Converts the nearest-store reply envelope, made of a status, an optional message and a "data"
 * object, between JSON and the value class through a nested Gson TypeAdapter. The "data" object is
 * handed to whatever adapter Gson resolves for StoreWrapper, so this adapter deals only with the
 * outer keys. Read accepts the keys in any order, skips nulls and unknown keys, and constructs the
 * value once the object ends.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NearestStoreResponse extends $AutoValue_NearestStoreResponse {
  AutoValue_NearestStoreResponse(
      String status,
      String message,
      StoreWrapper storeWrapper) {
    super(status, message, storeWrapper);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NearestStoreResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<StoreWrapper> storeWrapperAdapter;

    /**
     * Delegates are fetched once from the supplied Gson and kept in final fields for reuse.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.storeWrapperAdapter = gson.getAdapter(StoreWrapper.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, NearestStoreResponse object) throws IOException {
      jsonWriter.beginObject();
      // "status" is always named, even when null, whereas "message" and "data" are written only
      // when present.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getStoreWrapper() != null) {
        // The storeWrapper property travels under the key "data" in both directions.
        jsonWriter.name("data");
        storeWrapperAdapter.write(jsonWriter, object.getStoreWrapper());
      }
      jsonWriter.endObject();
    }

    @Override
    public NearestStoreResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      StoreWrapper storeWrapper = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values and unrecognised keys are skipped, leaving the local null; the last
        // occurrence of a repeated key wins.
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
            storeWrapper = storeWrapperAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"message":"none","other":[1]} yields null status, message "none" and a null
      // storeWrapper.
      return new AutoValue_NearestStoreResponse(status, message, storeWrapper);
    }
  }
}
