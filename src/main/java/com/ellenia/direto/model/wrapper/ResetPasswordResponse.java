/*
 * Adds no properties to GenericResponse, so the generated adapter reads only the inherited ones
 * while this reply keeps its own type.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ResetPasswordResponse extends GenericResponse {

    public static TypeAdapter<ResetPasswordResponse> typeAdapter(Gson gson) {
        return new AutoValue_ResetPasswordResponse.GsonTypeAdapter(gson);
    }
}
