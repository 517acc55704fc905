/*
 * Immutable AutoValue type that links an id to an address, a user and a store. It is Parcelable,
 * and Gson reads and writes it through the generated GsonTypeAdapter.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserAddress implements Parcelable {

    public abstract Long getId();

    public abstract Long getAddressId();

    public abstract Long getUserId();

    public abstract Long getStoreId();

    public static TypeAdapter<UserAddress> typeAdapter(Gson gson) {
        return new $AutoValue_UserAddress.GsonTypeAdapter(gson);
    }
}
