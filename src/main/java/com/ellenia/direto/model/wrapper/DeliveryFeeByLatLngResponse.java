/*
 * Response type that adds a DeliveryFeeByLatLngWrapper, which pairs a DeliveryFee with an Address,
 * to the GenericResponse fields; Gson reads it through the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeeByLatLngResponse extends GenericResponse {
    public abstract DeliveryFeeByLatLngWrapper getDeliveryFeeByLatLngWrapper();

    public static TypeAdapter<DeliveryFeeByLatLngResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeeByLatLngResponse.GsonTypeAdapter(gson);
    }
}
