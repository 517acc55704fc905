/*
 * Parcelable coordinate pair whose latitude and longitude are kept as strings rather than numbers,
 * so callers must parse them before doing any arithmetic.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GeocodingLocation implements Parcelable {
    public abstract String getLatitude();

    public abstract String getLongitude();

    public static TypeAdapter<GeocodingLocation> typeAdapter(Gson gson) {
        return new $AutoValue_GeocodingLocation.GsonTypeAdapter(gson);
    }
}
