/*
 * Immutable value wrapping one Store; NearestStoreResponse nests it to reach a store one level
 * down in the JSON.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Store;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class StoreWrapper {
    public abstract Store getStore();

    public static TypeAdapter<StoreWrapper> typeAdapter(Gson gson) {
        return new AutoValue_StoreWrapper.GsonTypeAdapter(gson);
    }
}
