/*
 * Immutable value holding a list of PaymentMethod objects, parsed through the Gson adapter that
 * the AutoValue Gson extension generates.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaymentMethodsList {
    public abstract List<PaymentMethod> getPaymentMethods();

    public static TypeAdapter<PaymentMethodsList> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethodsList.GsonTypeAdapter(gson);
    }
}
