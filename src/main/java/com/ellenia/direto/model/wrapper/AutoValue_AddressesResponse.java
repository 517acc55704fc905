/*
 * Provides a concrete AddressesResponse and the Gson adapter that turns it into a JSON object with
 * status, message and data keys and back. Status is written on every call, while message and data
 * are written only when set. Reading walks the object's keys in any order, keeps the last value
 * seen for each known key and skips the rest. It then passes the three results to the constructor
 * inherited from $AutoValue_AddressesResponse.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AddressesResponse extends $AutoValue_AddressesResponse {

  AutoValue_AddressesResponse(
    String status,
    String message,
    AddressesListWrapper data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressesResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<AddressesListWrapper> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(AddressesListWrapper.class);
    }

    @Override
    public final void write(JsonWriter jsonWriter, AddressesResponse object) throws IOException {
      jsonWriter.beginObject();
      // status is written without a null check, unlike the two optional keys below.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getData() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.getData());
      }
      jsonWriter.endObject();
    }

    @Override
    public final AddressesResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      AddressesListWrapper data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a JSON null here means a null data value reads the same as a missing data key.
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
          // Unknown keys are skipped whole, including nested objects and arrays, so extra fields
          // in the input do not fail the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AddressesResponse(
          status,
          message,
          data);
    }
  }

}
