/*
 * Response type that puts a UserLoyalty object straight onto the reply, beside the GenericResponse
 * fields, read by the generated Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.UserLoyalty;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserLoyaltyResponse extends GenericResponse {
    public abstract UserLoyalty getUserLoyalty();

    public static TypeAdapter<UserLoyaltyResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserLoyaltyResponse.GsonTypeAdapter(gson);
    }
}
