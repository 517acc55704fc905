/*
 * Response type that carries a Store directly on the reply object, next to the GenericResponse
 * fields, parsed by the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class StoreResponse extends GenericResponse {
    public abstract Store getStore();

    public static TypeAdapter<StoreResponse> typeAdapter(Gson gson) {
        return new AutoValue_StoreResponse.GsonTypeAdapter(gson);
    }
}
