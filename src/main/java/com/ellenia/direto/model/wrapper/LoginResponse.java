/*
 * Login reply that adds two separate text fields, getMessageText and getMessage, and a
 * LoginWrapper with the user and token, to the GenericResponse fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginResponse extends GenericResponse {
    public abstract String getMessageText();

    public abstract LoginWrapper getLoginWrapper();

    public abstract String getMessage();

    public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
        return new AutoValue_LoginResponse.GsonTypeAdapter(gson);
    }
}
