/*
 * Exposes a suggestion's description, place id, reference and type list as abstract getters.
 * typeAdapter returns the nested GsonTypeAdapter of AutoValue_AutoCompletePrediction, built from
 * the given Gson, to read and write this type as JSON.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * One street suggestion of the places autocomplete service.
 */
@AutoValue
public abstract class AutoCompletePrediction {
    public abstract String getDescription();

    public abstract String getPlaceId();

    public abstract String getReference();

    public abstract List<String> getTypes();

    public static TypeAdapter<AutoCompletePrediction> typeAdapter(Gson gson) {
        return new AutoValue_AutoCompletePrediction.GsonTypeAdapter(gson);
    }
}
