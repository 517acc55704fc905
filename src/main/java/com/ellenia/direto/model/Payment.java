package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Payment details read from JSON. Every field may be absent, including the installment count, so
 * check before unboxing.
 */
@AutoValue
public abstract class Payment {

    @Nullable
    public abstract String getTransactionId();

    @Nullable
    public abstract String getStatus();

    @Nullable
    public abstract Integer getInstallments();

    @Nullable
    public abstract String getReceipt();

    public static TypeAdapter<Payment> typeAdapter(Gson gson) {
        return new AutoValue_Payment.GsonTypeAdapter(gson);
    }
}
