package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ellenia.direto.model.io.UserModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.realm.Realm;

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

    /**
     * The user as the app keeps it locally: id, full name, e-mail and document. Not yet saved in
     * the given realm; the caller adds the token and saves it.
     */
    public final UserModel toUserModel(Realm realm) {
        UserModel model = new UserModel();
        model.setId(getId() == null ? null : Long.valueOf(getId()));
        model.setName(((getFirstName() == null ? "" : getFirstName()) + " " + (getLastName() == null ? "" : getLastName())).trim());
        model.setEmail(getEmail());
        model.setDocument(getDocument());
        return model;
    }
}
