/*
 * One named part of a geocoded address: a long and a short form of the name, plus the list of type
 * tags that classify it. Gson parses it through the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class GeocodingAddressComponent {
    public abstract String getLongName();

    public abstract String getShortName();

    public abstract List<String> getTypes();

    public static TypeAdapter<GeocodingAddressComponent> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingAddressComponent.GsonTypeAdapter(gson);
    }
}
