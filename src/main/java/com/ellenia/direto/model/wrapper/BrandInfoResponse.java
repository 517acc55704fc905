/*
 * Declares an immutable response type that extends GenericResponse with a brand wrapper, plus a
 * factory for its Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BrandInfoResponse extends GenericResponse {

    public abstract BrandWrapper getBrandWrapper();

    public static TypeAdapter<BrandInfoResponse> createTypeAdapter(Gson gson) {
        return new AutoValue_BrandInfoResponse.GsonTypeAdapter(gson);
    }

}
