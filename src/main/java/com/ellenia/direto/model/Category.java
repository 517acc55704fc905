/*
 * Immutable, parcelable category record with its item count, display order, cover flag,
 * description and items; createTypeAdapter supplies the Gson adapter that converts it to and from
 * JSON.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Category implements Parcelable {
    
    public static TypeAdapter<Category> createTypeAdapter(final Gson gson) {
        return new $AutoValue_Category.GsonTypeAdapter(gson);
    }
    
    public abstract Long getId();
    
    public abstract String getName();
    
    public abstract Integer getItemCount();
    
    public abstract Integer getViewOrder();
    
    public abstract Boolean hasCoverPhoto();
    
    public abstract String getEncodedName();
    
    public abstract String getDescription();
    
    public abstract List<Item> getItems();
}
