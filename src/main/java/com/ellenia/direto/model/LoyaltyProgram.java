/*
 * Loyalty program status read from JSON by a Gson adapter, with a non-null status getter and a
 * constant holding the expired status string.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoyaltyProgram {

    public static String STATUS_EXPIRED = "expired";

    public abstract String getStatus();

    public static TypeAdapter<LoyaltyProgram> typeAdapter(Gson gson) {
        return new AutoValue_LoyaltyProgram.GsonTypeAdapter(gson);
    }
}
