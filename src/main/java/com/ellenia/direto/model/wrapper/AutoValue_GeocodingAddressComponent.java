/*
 * Maps one address component, with a long name, a short name and a list of type strings, to and
 * from JSON under the keys "long_name", "short_name" and "types". The GsonTypeAdapter takes its
 * three delegates from Gson once. write omits any null member, and read fills only the members
 * present with non-null values, ignoring every other key.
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

final class AutoValue_GeocodingAddressComponent extends $AutoValue_GeocodingAddressComponent {
  AutoValue_GeocodingAddressComponent(
      String longName,
      String shortName,
      List<String> types) {
    // Any of the three values may be null, since read passes null for each member that is missing.
    super(longName, shortName, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingAddressComponent> {
    private final TypeAdapter<String> longNameAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<List<String>> typesAdapter;

    /**
     * The TypeToken keeps the String element type of the list, so "types" is read as a list of
     * strings.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.longNameAdapter = gson.getAdapter(String.class);
      this.shortNameAdapter = gson.getAdapter(String.class);
      this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingAddressComponent object) throws IOException {
      jsonWriter.beginObject();
      // All three members are optional on output, so a component with nothing set is written as
      // {}.
      if (object.getLongName() != null) {
        jsonWriter.name("long_name");
        longNameAdapter.write(jsonWriter, object.getLongName());
      }
      if (object.getShortName() != null) {
        jsonWriter.name("short_name");
        shortNameAdapter.write(jsonWriter, object.getShortName());
      }
      if (object.getTypes() != null) {
        jsonWriter.name("types");
        typesAdapter.write(jsonWriter, object.getTypes());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingAddressComponent read(JsonReader jsonReader) throws IOException {
      // Every local starts null and is set only from a matching non-null member.
      jsonReader.beginObject();
      String longName = null;
      String shortName = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping the null token lets {"long_name":"X","types":null} decode to long name "X" with
        // short name and types null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "long_name": {
            longName = longNameAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          // The whole JSON array is read here in one call and becomes the types list.
          case "types": {
            types = typesAdapter.read(jsonReader);
            break;
          }
          // Other keys are consumed and discarded, keeping the reader in step with the object's
          // members.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before returning so the enclosing array or object can
      // continue reading.
      jsonReader.endObject();
      return new AutoValue_GeocodingAddressComponent(longName, shortName, types);
    }
  }

}
