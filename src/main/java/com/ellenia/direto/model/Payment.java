package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Payment details read from JSON. Every field may be absent, including the required change, so
 * check before unboxing.
 */
@AutoValue
public abstract class Payment {

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract Integer getRequireChange();

    @Nullable
    public abstract String getType();

    public static TypeAdapter<Payment> typeAdapter(Gson gson) {
        return new AutoValue_Payment.GsonTypeAdapter(gson);
    }
}
