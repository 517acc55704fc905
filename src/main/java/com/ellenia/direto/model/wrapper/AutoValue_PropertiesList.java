/*
 * Wraps a list of Property values in a one-property value and converts it to and from a JSON
 * object with a single "properties" array, using a Gson TypeAdapter nested in the value class.
 * Elements go through the list adapter Gson builds for Property.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Property;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PropertiesList extends $AutoValue_PropertiesList {
  AutoValue_PropertiesList(
      List<Property> properties) {
    super(properties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PropertiesList> {
    private final TypeAdapter<List<Property>> propertiesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken keeps List<Property> intact at runtime, so each element is decoded
      // as a Property.
      this.propertiesAdapter = gson.getAdapter(new TypeToken<List<Property>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, PropertiesList object) throws IOException {
      jsonWriter.beginObject();
      if (object.getProperties() != null) {
        // The key matches the property name and is omitted entirely when the list is null.
        jsonWriter.name("properties");
        propertiesAdapter.write(jsonWriter, object.getProperties());
      }
      jsonWriter.endObject();
    }

    @Override
    public PropertiesList read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<Property> properties = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, and keys other than "properties" fall to skipValue.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "properties": {
            properties = propertiesAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null key gives a null list, while an empty array gives an empty list.
      return new AutoValue_PropertiesList(properties);
    }
  }
}
