/*
 * Response type whose orders sit one level down, in UserOrdersResponseData, next to the
 * GenericResponse fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserOrdersResponse extends GenericResponse {
    public abstract UserOrdersResponseData getUserOrdersResponseData();

    public static TypeAdapter<UserOrdersResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserOrdersResponse.GsonTypeAdapter(gson);
    }
}
