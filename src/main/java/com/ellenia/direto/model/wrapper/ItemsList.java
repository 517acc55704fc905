/*
 * Immutable value holding a list of Item objects; Gson builds it through the adapter that the
 * AutoValue Gson extension generates.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Item;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ItemsList {
    public abstract List<Item> getItems();

    public static TypeAdapter<ItemsList> typeAdapter(Gson gson) {
        return new AutoValue_ItemsList.GsonTypeAdapter(gson);
    }
}
