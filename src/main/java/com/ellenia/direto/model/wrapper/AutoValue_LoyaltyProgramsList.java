/*
 * Wraps a list of loyalty programs in a one-property value and converts it to and from a JSON
 * object with a single "loyaltyprograms" array, using a Gson TypeAdapter nested in the value
 * class. Element conversion is delegated to the list adapter that Gson builds for LoyaltyProgram.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.LoyaltyProgram;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LoyaltyProgramsList extends $AutoValue_LoyaltyProgramsList {
  AutoValue_LoyaltyProgramsList(
      List<LoyaltyProgram> loyaltyPrograms) {
    super(loyaltyPrograms);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyProgramsList> {
    private final TypeAdapter<List<LoyaltyProgram>> loyaltyProgramsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List<LoyaltyProgram> type argument at runtime,
      // so Gson returns a collection adapter that decodes each element as a LoyaltyProgram instead
      // of a raw list.
      this.loyaltyProgramsAdapter = gson.getAdapter(new TypeToken<List<LoyaltyProgram>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyProgramsList object) throws IOException {
      jsonWriter.beginObject();
      if (object.getLoyaltyPrograms() != null) {
        // The key is all lowercase; input that spells it any other way falls to the default branch
        // and is ignored on read.
        jsonWriter.name("loyaltyprograms");
        loyaltyProgramsAdapter.write(jsonWriter, object.getLoyaltyPrograms());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyProgramsList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<LoyaltyProgram> loyaltyPrograms = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null array is skipped here, so it ends in the same null list as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "loyaltyprograms": {
            loyaltyPrograms = loyaltyProgramsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null key gives a null list, not an empty one, while an empty JSON array gives
      // an empty list.
      return new AutoValue_LoyaltyProgramsList(loyaltyPrograms);
    }
  }
}
