/*
 * Response type whose store arrives one level deeper, inside a StoreWrapper, unlike StoreResponse,
 * which carries the Store directly.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NearestStoreResponse extends GenericResponse {
    public abstract StoreWrapper getStoreWrapper();

    public static TypeAdapter<NearestStoreResponse> typeAdapter(Gson gson) {
        return new AutoValue_NearestStoreResponse.GsonTypeAdapter(gson);
    }
}
