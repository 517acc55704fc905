/*
 * Geocoding reply holding a list of address results plus a status string.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GeocodingResponse extends GenericResponse {
    public abstract List<GeocodingAddressWrapper> getResults();

    /**
     * Redeclared as abstract so that AutoValue treats the status as a property of this type and
     * reads it from JSON along with the results.
     */
    @Override
    public abstract String getStatus();

    public static TypeAdapter<GeocodingResponse> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingResponse.GsonTypeAdapter(gson);
    }
}
