/*
 * Immutable wrapper around a list of BusinessHour entries, parsed from JSON by the Gson adapter
 * that the AutoValue Gson extension generates.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.BusinessHour;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class BusinessHoursList {
    public abstract List<BusinessHour> getBusinessHours();

    public static TypeAdapter<BusinessHoursList> typeAdapter(Gson gson) {
        return new AutoValue_BusinessHoursList.GsonTypeAdapter(gson);
    }
}
