/*
 * Turns an autocomplete response into JSON and back using the nested Gson type adapter. The
 * response is a status, an optional message and a list of predictions. The predictions list is
 * handled by a delegate that Gson resolves for AutoCompletePrediction elements, so each element
 * goes through the adapter Gson returns for that type.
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

final class AutoValue_AutoCompleteResponse extends $AutoValue_AutoCompleteResponse {

  AutoValue_AutoCompleteResponse(
      String status,
      String message,
      List<AutoCompletePrediction> predictions) {
    super(status, message, predictions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutoCompleteResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<List<AutoCompletePrediction>> predictionsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      // The TypeToken carries the element type into Gson; without it the list elements would not
      // be read as predictions.
      this.predictionsAdapter = gson.getAdapter(new TypeToken<List<AutoCompletePrediction>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status is emitted unconditionally, even when null; message and predictions are omitted
      // when null.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.getStatus());
      if (object.getMessage() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.getMessage());
      }

      if (object.getPredictions() != null) {
        jsonWriter.name("predictions");
        predictionsAdapter.write(jsonWriter, object.getPredictions());
      }

      jsonWriter.endObject();
    }

    @Override
    public AutoCompleteResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String status = null;
      String message = null;
      List<AutoCompletePrediction> predictions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for any key is skipped, leaving that local at its null default.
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
          case "predictions": {
            predictions = predictionsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing predictions key leaves predictions null rather than an empty list.
      return new AutoValue_AutoCompleteResponse(status, message, predictions);
    }
  }
}
