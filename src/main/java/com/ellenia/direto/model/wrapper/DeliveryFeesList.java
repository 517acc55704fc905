/*
 * Immutable value holding the list of DeliveryFee entries nested in a response, with a Gson
 * adapter generated by the AutoValue Gson extension.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.DeliveryFee;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class DeliveryFeesList {
    public abstract List<DeliveryFee> getDeliveryFees();

    public static TypeAdapter<DeliveryFeesList> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeesList.GsonTypeAdapter(gson);
    }
}
