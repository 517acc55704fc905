/*
 * Immutable value holding a list of Property objects; ItemPropertiesResponse nests it, and Gson
 * parses it with the generated adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Property;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PropertiesList {
    public abstract List<Property> getProperties();

    public static TypeAdapter<PropertiesList> typeAdapter(Gson gson) {
        return new AutoValue_PropertiesList.GsonTypeAdapter(gson);
    }
}
