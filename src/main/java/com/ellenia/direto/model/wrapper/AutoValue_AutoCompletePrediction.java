/*
 * Serializes an autocomplete prediction through the nested Gson type adapter and reads it back.
 * The prediction is made of a description, a place id, a reference and a list of type strings.
 * Write emits only the non-null fields as one JSON object. Read walks the object key by key,
 * filling locals and building the value at the end.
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

final class AutoValue_AutoCompletePrediction extends $AutoValue_AutoCompletePrediction {

  AutoValue_AutoCompletePrediction(
      String description,
      String placeId,
      String reference,
      List<String> types) {
    super(description, placeId, reference, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutoCompletePrediction> {
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> placeIdAdapter;
    private final TypeAdapter<String> referenceAdapter;
    private final TypeAdapter<List<String>> typesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.placeIdAdapter = gson.getAdapter(String.class);
      this.referenceAdapter = gson.getAdapter(String.class);
      // A TypeToken is needed for List<String> because the generic element type cannot be
      // expressed with a class literal.
      this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompletePrediction object) throws IOException {
      jsonWriter.beginObject();
      if (object.getDescription() != null) {
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, object.getDescription());
      }

      if (object.getPlaceId() != null) {
        // The camel-case placeId is stored under the JSON key place_id; the read switch uses the
        // same string, which keeps round trips symmetric.
        jsonWriter.name("place_id");
        placeIdAdapter.write(jsonWriter, object.getPlaceId());
      }

      if (object.getReference() != null) {
        jsonWriter.name("reference");
        referenceAdapter.write(jsonWriter, object.getReference());
      }

      if (object.getTypes() != null) {
        jsonWriter.name("types");
        typesAdapter.write(jsonWriter, object.getTypes());
      }

      jsonWriter.endObject();
    }

    @Override
    public AutoCompletePrediction read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String description = null;
      String placeId = null;
      String reference = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check comes before the switch, so a delegate never sees a JSON null and the
        // field stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(jsonReader);
            break;
          }
          case "reference": {
            reference = referenceAdapter.read(jsonReader);
            break;
          }
          case "types": {
            types = typesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped, so extra keys in the input are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"place_id":"x","types":["a"]} the result has placeId "x", types ["a"], and null
      // description and reference.
      return new AutoValue_AutoCompletePrediction(description, placeId, reference, types);
    }
  }
}
