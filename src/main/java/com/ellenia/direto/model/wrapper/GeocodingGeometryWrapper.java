/*
 * Parcelable geometry of a geocoding result that holds only its location. Because the Parcelable
 * extension is active as well, AutoValue chains its generated classes, and the Gson adapter sits
 * in the $-prefixed one.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GeocodingGeometryWrapper implements Parcelable {
    public abstract GeocodingLocation getLocation();

    public static TypeAdapter<GeocodingGeometryWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_GeocodingGeometryWrapper.GsonTypeAdapter(gson);
    }
}
