package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Session token and its description (the device description sent at login), read from JSON.
 * Either may be absent.
 */
@AutoValue
public abstract class Token {

    @Nullable
    public abstract String getAccessToken();

    @Nullable
    public abstract String getDescription();

    public static TypeAdapter<Token> typeAdapter(Gson gson) {
        return new AutoValue_Token.GsonTypeAdapter(gson);
    }
}
