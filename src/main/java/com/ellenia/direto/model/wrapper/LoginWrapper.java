/*
 * Bundle of a User, a Token and a status message read from one JSON object; both LoginResponse and
 * SignUpResponse nest it.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginWrapper {
    public abstract User getUser();

    public abstract Token getToken();

    public abstract String getStatusMessage();

    public static TypeAdapter<LoginWrapper> typeAdapter(Gson gson) {
        return new AutoValue_LoginWrapper.GsonTypeAdapter(gson);
    }
}
