/*
 * Response type that adds a nested LoyaltyProgramsList to the GenericResponse fields, parsed by
 * the generated Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoyaltyResponse extends GenericResponse {
    public abstract LoyaltyProgramsList getLoyaltyProgramsList();

    public static TypeAdapter<LoyaltyResponse> typeAdapter(Gson gson) {
        return new AutoValue_LoyaltyResponse.GsonTypeAdapter(gson);
    }
}
