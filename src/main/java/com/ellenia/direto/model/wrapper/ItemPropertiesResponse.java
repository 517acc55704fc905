/*
 * Response type that adds a nested PropertiesList to the GenericResponse fields, read through the
 * generated Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ItemPropertiesResponse extends GenericResponse {
    public abstract PropertiesList getPropertiesList();

    public static TypeAdapter<ItemPropertiesResponse> typeAdapter(Gson gson) {
        return new AutoValue_ItemPropertiesResponse.GsonTypeAdapter(gson);
    }
}
