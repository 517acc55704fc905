/*
 * Immutable pair of a DeliveryFee and an Address read from one JSON object; neither getter is
 * marked @Nullable, so AutoValue rejects a null value for either.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.DeliveryFee;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFeeByLatLngWrapper {
    public abstract DeliveryFee getDeliveryFee();

    public abstract Address getAddress();

    public static TypeAdapter<DeliveryFeeByLatLngWrapper> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeeByLatLngWrapper.GsonTypeAdapter(gson);
    }
}
