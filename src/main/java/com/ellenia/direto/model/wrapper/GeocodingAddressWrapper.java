/*
 * One geocoding result, holding the formatted address text, its components, a geometry that
 * contains the location, a place id and type tags. The generated adapter takes the Gson instance,
 * so each nested type is resolved through its own adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GeocodingAddressWrapper {
    public abstract String getFormattedAddress();

    public abstract List<GeocodingAddressComponent> getAddressComponents();

    public abstract GeocodingGeometryWrapper getGeometry();

    public abstract String getPlaceId();

    public abstract List<String> getTypes();

    public static TypeAdapter<GeocodingAddressWrapper> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingAddressWrapper.GsonTypeAdapter(gson);
    }
}
