package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A customer's account data as the backend sends and receives it.
 */
@AutoValue
public abstract class User implements Parcelable {
    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getDocument();

    @Nullable
    public abstract String getFirstName();

    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getTelephone();

    @Nullable
    public abstract String getBirthDate();

    @Nullable
    public abstract String getPassword();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getFacebookId();

    @SuppressWarnings("unchecked")
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }
}
