/*
 * Wraps a list of AvailableDay items under the JSON key available_days. It reads and writes the
 * list through the nested Gson type adapter, whose list delegate comes from the Gson given to its
 * constructor.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AvailableDaysWrapper extends $AutoValue_AvailableDaysWrapper {

  AutoValue_AvailableDaysWrapper(
      List<AvailableDay> availableDays) {
    super(availableDays);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvailableDaysWrapper> {
    private final TypeAdapter<List<AvailableDay>> availableDaysAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.availableDaysAdapter = gson.getAdapter(new TypeToken<List<AvailableDay>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, AvailableDaysWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null list is left out entirely, producing {}, while an empty list is written as
      // available_days: [].
      if (object.getAvailableDays() != null) {
        jsonWriter.name("available_days");
        availableDaysAdapter.write(jsonWriter, object.getAvailableDays());
      }

      jsonWriter.endObject();
    }

    @Override
    public AvailableDaysWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<AvailableDay> availableDays = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the key is matched, so both {} and
        // {"available_days":null} read back as a null list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "available_days": {
            availableDays = availableDaysAdapter.read(jsonReader);
            break;
          }
          default: {
            // Every other key is ignored and its value skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvailableDaysWrapper(availableDays);
    }
  }
}
