/*
 * Immutable value holding a list of Category objects, so that a JSON array nested inside an object
 * can be parsed through the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Category;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CategoriesList {
    public abstract List<Category> getCategories();

    public static TypeAdapter<CategoriesList> typeAdapter(Gson gson) {
        return new AutoValue_CategoriesList.GsonTypeAdapter(gson);
    }
}
