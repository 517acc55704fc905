/*
 * Converts a geocoding reply with a message, a list of results and a status string to and from
 * JSON through Gson streaming. The GsonTypeAdapter fetches its delegates once, including a
 * TypeToken-based list adapter for GeocodingAddressWrapper elements. write emits message, results
 * and status in that order, each only when non-null. read collects the three keys in any order and
 * skips everything else.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_GeocodingResponse extends $AutoValue_GeocodingResponse {
  AutoValue_GeocodingResponse(
      String message,
      List<GeocodingAddressWrapper> results,
      String status) {
    // The arguments go message, results, status here, while the response envelopes in this package
    // take status first, so call order matters.
    super(message, results, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingResponse> {
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<List<GeocodingAddressWrapper>> resultsAdapter;
    private final TypeAdapter<String> statusAdapter;

    /**
     * The results list adapter keeps its element type through the TypeToken, so each array entry
     * is decoded by the GeocodingAddressWrapper adapter.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(String.class);
      this.resultsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressWrapper>>() {});
      this.statusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingResponse object) throws IOException {
      jsonWriter.beginObject();
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }
      if (object.getResults() != null) {
        jsonWriter.name("results");
        resultsAdapter.write(jsonWriter, object.getResults());
      }
      // status is null-checked here, so a response without a status is written with no "status"
      // member at all.
      if (object.getStatus() != null) {
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.getStatus());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingResponse read(JsonReader jsonReader) throws IOException {
      // All three locals default to null, and an empty object decodes with every field null.
      jsonReader.beginObject();
      String message = null;
      List<GeocodingAddressWrapper> results = null;
      String status = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, leaving its field null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          // The full "results" array is read here, each element becoming one
          // GeocodingAddressWrapper; an empty array gives an empty list rather than null.
          case "results": {
            results = resultsAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Any other key, for example an error field sent beside status, is consumed and dropped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The closing brace is consumed before the result is built from the collected values.
      return new AutoValue_GeocodingResponse(message, results, status);
    }
  }

}
