/*
 * Converts one geocoding result to and from JSON: a formatted address, a list of address
 * components, a geometry object, a place id and a list of type strings. The GsonTypeAdapter
 * resolves five delegates once, including list adapters built from TypeTokens and the geometry
 * adapter. write emits the members in a fixed order and skips any null one. read accepts the
 * snake_case keys in any order and passes the collected values to the constructor.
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

final class AutoValue_GeocodingAddressWrapper extends $AutoValue_GeocodingAddressWrapper {
  AutoValue_GeocodingAddressWrapper(
      String formattedAddress,
      List<GeocodingAddressComponent> addressComponents,
      GeocodingGeometryWrapper geometry,
      String placeId,
      List<String> types) {
    // The five values reach the superclass in this order, which read must follow when it builds
    // the result.
    super(formattedAddress, addressComponents, geometry, placeId, types);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GeocodingAddressWrapper> {
    private final TypeAdapter<String> formattedAddressAdapter;
    private final TypeAdapter<List<GeocodingAddressComponent>> addressComponentsAdapter;
    private final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
    private final TypeAdapter<String> placeIdAdapter;
    private final TypeAdapter<List<String>> typesAdapter;

    /**
     * The component list adapter comes from a TypeToken so its elements are decoded by the
     * GeocodingAddressComponent adapter; formattedAddress and placeId both use the String adapter.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.formattedAddressAdapter = gson.getAdapter(String.class);
      this.addressComponentsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressComponent>>() {});
      this.geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
      this.placeIdAdapter = gson.getAdapter(String.class);
      this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingAddressWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Each of the five members is written only when non-null, so the output may have anywhere
      // from zero to five members.
      if (object.getFormattedAddress() != null) {
        jsonWriter.name("formatted_address");
        formattedAddressAdapter.write(jsonWriter, object.getFormattedAddress());
      }
      if (object.getAddressComponents() != null) {
        jsonWriter.name("address_components");
        addressComponentsAdapter.write(jsonWriter, object.getAddressComponents());
      }
      if (object.getGeometry() != null) {
        jsonWriter.name("geometry");
        geometryAdapter.write(jsonWriter, object.getGeometry());
      }
      if (object.getPlaceId() != null) {
        jsonWriter.name("place_id");
        placeIdAdapter.write(jsonWriter, object.getPlaceId());
      }
      if (object.getTypes() != null) {
        jsonWriter.name("types");
        typesAdapter.write(jsonWriter, object.getTypes());
      }
      jsonWriter.endObject();
    }

    @Override
    public GeocodingAddressWrapper read(JsonReader jsonReader) throws IOException {
      // All locals start null; a result object missing "geometry", for example, yields a null
      // geometry rather than an error.
      jsonReader.beginObject();
      String formattedAddress = null;
      List<GeocodingAddressComponent> addressComponents = null;
      // The local is named geometryWrapper but fills the geometry slot, the third constructor
      // argument.
      GeocodingGeometryWrapper geometryWrapper = null;
      String placeId = null;
      List<String> types = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so it stays null just as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "formatted_address": {
            formattedAddress = formattedAddressAdapter.read(jsonReader);
            break;
          }
          // The whole "address_components" array is decoded in one call, each element becoming a
          // GeocodingAddressComponent.
          case "address_components": {
            addressComponents = addressComponentsAdapter.read(jsonReader);
            break;
          }
          // The nested "geometry" object is handed to the geometry adapter, which decides how its
          // contents are read.
          case "geometry": {
            geometryWrapper = geometryAdapter.read(jsonReader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(jsonReader);
            break;
          }
          case "types": {
            types = typesAdapter.read(jsonReader);
            break;
          }
          // Keys other than the five known ones are consumed together with their values and
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"formatted_address":"A","place_id":"P"} the result holds "A" and "P", with the two
      // lists and geometry null.
      return new AutoValue_GeocodingAddressWrapper(formattedAddress, addressComponents, geometryWrapper, placeId, types);
    }
  }

}
