/*
 * Intermediate class that passes latitude and longitude strings to its superclass, with a Gson
 * TypeAdapter that maps GeocodingLocation to and from a JSON object keyed lat and lng. Both
 * coordinates are handled as strings, and the reader builds an AutoValue_GeocodingLocation from
 * whichever keys it found.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingLocation extends $$AutoValue_GeocodingLocation {

  $AutoValue_GeocodingLocation(
      final String latitude,
      final String longitude) {
    super(latitude, longitude);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingLocation> {

    private final TypeAdapter<String> latitudeAdapter;
    private final TypeAdapter<String> longitudeAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Both fields use Gson's String adapter; on reading, a JSON number such as -23.5 comes back
      // as the string "-23.5", and on writing it is emitted as a quoted string.
      this.latitudeAdapter = gson.getAdapter(String.class);
      this.longitudeAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingLocation object) throws IOException {
      jsonWriter.beginObject();
      if (object.getLatitude() != null) {
        jsonWriter.name("lat");
        latitudeAdapter.write(jsonWriter, object.getLatitude());
      }
      if (object.getLongitude() != null) {
        jsonWriter.name("lng");
        longitudeAdapter.write(jsonWriter, object.getLongitude());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GeocodingLocation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String latitude = null;
      String longitude = null;
       while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped and leaves the coordinate null; any key other than lat or lng is
        // skipped too, so {"lat":1} yields a null longitude.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
            case "lat": {
            latitude = latitudeAdapter.read(jsonReader);
            continue;
          }
            case "lng": {
            longitude = longitudeAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingLocation(
        latitude, longitude);
    }
  }

}
