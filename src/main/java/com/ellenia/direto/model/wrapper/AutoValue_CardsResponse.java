/*
 * Converts a cards response between JSON and an immutable value through the nested Gson type
 * adapter. The response is made of a status, an optional message and a CardsList. The CardsList
 * sits under the key data and is delegated to the adapter Gson returns for that type. Reading
 * tolerates missing, null and unknown keys, leaving absent fields null.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardsResponse extends $AutoValue_CardsResponse {

  AutoValue_CardsResponse(
      String status,
      String message,
      CardsList data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardsResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<CardsList> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(CardsList.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CardsResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status has no null guard, so it is the one key always present in the output.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }

      // A null CardsList is omitted, so it reads back as null rather than as an empty list.
      if (object.getCardsList() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.getCardsList());
      }

      jsonWriter.endObject();
    }

    @Override
    public CardsResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      CardsList data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped for every key before dispatch.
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
      // Keys may appear in any order, and a repeated key keeps its last value.
      return new AutoValue_CardsResponse(status, message, data);
    }
  }
}
