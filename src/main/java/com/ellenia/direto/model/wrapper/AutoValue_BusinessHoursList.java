/*
 * Maps a list of BusinessHour entries to and from a JSON object keyed business_hours through the
 * nested Gson type adapter. The adapter's list delegate is resolved from the given Gson once, at
 * construction.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_BusinessHoursList extends $AutoValue_BusinessHoursList {

  AutoValue_BusinessHoursList(
      List<BusinessHour> businessHours) {
    super(businessHours);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessHoursList> {
    private final TypeAdapter<List<BusinessHour>> businessHoursAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken preserves BusinessHour as the element type, so elements are read as
      // BusinessHour objects.
      this.businessHoursAdapter = gson.getAdapter(new TypeToken<List<BusinessHour>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, BusinessHoursList object) throws IOException {
      jsonWriter.beginObject();
      // The key is written only for a non-null list; an empty list still produces business_hours:
      // [].
      if (object.getBusinessHours() != null) {
        jsonWriter.name("business_hours");
        businessHoursAdapter.write(jsonWriter, object.getBusinessHours());
      }

      jsonWriter.endObject();
    }

    @Override
    public BusinessHoursList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<BusinessHour> businessHours = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and leaves the list null, the same as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "business_hours": {
            businessHours = businessHoursAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BusinessHoursList(businessHours);
    }
  }
}
