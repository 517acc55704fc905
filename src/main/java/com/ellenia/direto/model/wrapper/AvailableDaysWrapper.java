/*
 * Declares an immutable value holding a list of available days, with a factory for its Gson
 * adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.AvailableDay;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AvailableDaysWrapper {
    public abstract List<AvailableDay> getAvailableDays();

    /**
     * Returns a new adapter on each call.
     */
    public static TypeAdapter<AvailableDaysWrapper> createTypeAdapter(Gson gson) {
        return new AutoValue_AvailableDaysWrapper.GsonTypeAdapter(gson);
    }
}
