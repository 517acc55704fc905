/*
 * Immutable, parcelable brand record holding an id, names, a cover photo and its stores;
 * createTypeAdapter gives Gson the adapter that reads and writes it as JSON.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Brand implements Parcelable {
    
    public static TypeAdapter<Brand> createTypeAdapter(final Gson gson) {
        return new $AutoValue_Brand.GsonTypeAdapter(gson);
    }
    
    public abstract Long getId();
    
    public abstract String getName();
    
    public abstract String getEncodedName();
    
    public abstract String getCoverPhoto();
    
    public abstract List<Store> getStores();
    
}
