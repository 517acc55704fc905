/*
 * Immutable value wrapping one Brand so that a JSON object nesting a brand can be parsed;
 * AutoValue generates the implementation.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Brand;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BrandWrapper {
    public abstract Brand getBrand();

    public static TypeAdapter<BrandWrapper> typeAdapter(Gson gson) {
        return new AutoValue_BrandWrapper.GsonTypeAdapter(gson);
    }
}
