/*
 * Response type that adds a nested DeliveryFeesList to the GenericResponse fields; the generated
 * Gson adapter parses the whole reply object.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeesResponse extends GenericResponse {
    public abstract DeliveryFeesList getDeliveryFeesList();

    public static TypeAdapter<DeliveryFeesResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeesResponse.GsonTypeAdapter(gson);
    }
}
