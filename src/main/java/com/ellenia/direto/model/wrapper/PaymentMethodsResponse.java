/*
 * Response type that adds a nested PaymentMethodsList to the GenericResponse fields, with a Gson
 * adapter generated by AutoValue.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaymentMethodsResponse extends GenericResponse {
    public abstract PaymentMethodsList getPaymentMethodsList();

    public static TypeAdapter<PaymentMethodsResponse> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethodsResponse.GsonTypeAdapter(gson);
    }
}
