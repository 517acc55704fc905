/*
 * Payment method read from JSON by a Gson adapter, with all fields nullable.
 */
package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaymentMethod {

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getCode();

    @Nullable
    public abstract Boolean getAskForChange();

    /**
     * Mutable field outside the AutoValue properties: it starts false on each instance and takes
     * no part in equals or hashCode.
     */
    public boolean enabled = false;

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }
}
