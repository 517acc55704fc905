/*
 * Intermediate class whose constructor forwards a GeocodingLocation to its superclass and which
 * carries a Gson TypeAdapter for GeocodingGeometryWrapper. The adapter writes and reads a JSON
 * object with one key, location, hands the nested value to Gson's adapter for GeocodingLocation,
 * and builds results as AutoValue_GeocodingGeometryWrapper.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingGeometryWrapper extends $$AutoValue_GeocodingGeometryWrapper {

  $AutoValue_GeocodingGeometryWrapper(
      final GeocodingLocation location) {
    super(location);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingGeometryWrapper> {

    private final TypeAdapter<GeocodingLocation> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The nested adapter is looked up once per adapter instance and reused for every read and
      // write.
      this.locationAdapter = gson.getAdapter(GeocodingLocation.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingGeometryWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null location is left out entirely, so the output is {} rather than an object with a
      // null location key.
      if (object.getLocation() != null) {
        jsonWriter.name("location");
        locationAdapter.write(jsonWriter, object.getLocation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GeocodingGeometryWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GeocodingLocation location = null;
       while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null, or any key other than location, is skipped, so the result then carries a
        // null location.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
            case "location": {
            location = locationAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingGeometryWrapper(
        location);
    }
  }

}
