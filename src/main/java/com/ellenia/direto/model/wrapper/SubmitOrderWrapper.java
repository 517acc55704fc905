/*
 * Pairs an Order with a boxed Integer transaction result; SubmitOrderResponse nests it, and
 * AutoValue rejects a null value for either.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Order;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SubmitOrderWrapper {
    public abstract Integer getTransactionResult();

    public abstract Order getOrder();

    public static TypeAdapter<SubmitOrderWrapper> typeAdapter(Gson gson) {
        return new AutoValue_SubmitOrderWrapper.GsonTypeAdapter(gson);
    }
}
