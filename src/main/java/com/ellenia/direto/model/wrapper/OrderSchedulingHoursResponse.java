/*
 * Response type that adds an AvailableDaysWrapper to the GenericResponse fields; Gson reads it
 * through the adapter that AutoValue generates.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OrderSchedulingHoursResponse extends GenericResponse {
    public abstract AvailableDaysWrapper getAvailableDaysWrapper();

    public static TypeAdapter<OrderSchedulingHoursResponse> typeAdapter(Gson gson) {
        return new AutoValue_OrderSchedulingHoursResponse.GsonTypeAdapter(gson);
    }
}
