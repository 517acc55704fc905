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

  /**
   * Maps the single JSON key "location", delegating to the adapter Gson supplies for
   * GeocodingLocation.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingGeometryWrapper> {

    private final TypeAdapter<GeocodingLocation> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.locationAdapter = gson.getAdapter(GeocodingLocation.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingGeometryWrapper object) throws IOException {
      jsonWriter.d();
      // A null location is left out of the output rather than written as a JSON null.
      if (object.getLocation() != null) {
        jsonWriter.a("location");
        locationAdapter.write(jsonWriter, object.getLocation());
      }
      jsonWriter.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GeocodingGeometryWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.c();
      GeocodingLocation location = null;
       while (jsonReader.e()) {
        String _name = jsonReader.h();
        // A JSON null value leaves location at null.
        if (jsonReader.f() == JsonToken.NULL) {
          jsonReader.o();
          continue;
        }
        switch (_name) {
            case "location": {
            location = locationAdapter.read(jsonReader);
            continue;
          }
          // Keys other than "location" take this branch and set no field.
          default: {
            jsonReader.o();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_GeocodingGeometryWrapper(
        location);
    }
  }

}
