/*
 * Response type that adds a nested CategoriesList to what GenericResponse carries; the generated
 * Gson adapter reads the whole object.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CategoriesResponse extends GenericResponse {
    public abstract CategoriesList getCategoriesList();

    public static TypeAdapter<CategoriesResponse> typeAdapter(Gson gson) {
        return new AutoValue_CategoriesResponse.GsonTypeAdapter(gson);
    }
}
