/*
 * Declares a Parcelable value type for a store's settings and supplies a Gson TypeAdapter for it
 * through $AutoValue_StoreSettings.GsonTypeAdapter. Of the getters, only
 * getShowUserDocumentInvoice is marked @Nullable.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A store's currency, colours and ordering options.
 */
@AutoValue
public abstract class StoreSettings implements Parcelable {
    public abstract String getCurrency();

    public abstract String getPrimaryColor();

    public abstract String getSecondaryColor();

    public abstract String getFontColor();

    public abstract String getBackgroundColor();

    public abstract Integer getAcceptScheduledOrders();

    @Nullable
    public abstract Boolean getShowUserDocumentInvoice();

    /**
     * Each call returns a new adapter built from the Gson instance passed in.
     */
    @SuppressWarnings("unchecked")
    public static TypeAdapter<StoreSettings> typeAdapter(Gson gson) {
        return new $AutoValue_StoreSettings.GsonTypeAdapter(gson);
    }
}
