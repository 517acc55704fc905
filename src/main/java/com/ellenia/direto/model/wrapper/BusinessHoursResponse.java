/*
 * Response type that adds a nested BusinessHoursList to the fields inherited from GenericResponse;
 * Gson reads the whole object through the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BusinessHoursResponse extends GenericResponse {
    public abstract BusinessHoursList getBusinessHoursList();

    public static TypeAdapter<BusinessHoursResponse> typeAdapter(Gson gson) {
        return new AutoValue_BusinessHoursResponse.GsonTypeAdapter(gson);
    }
}
