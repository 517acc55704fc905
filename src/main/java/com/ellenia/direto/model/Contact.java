/*
 * Immutable contact record with document, email, name, telephone and a signup flag, converted by a
 * Gson adapter; it does not implement Parcelable.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Contact {
    
    public static TypeAdapter<Contact> createTypeAdapter(final Gson gson) {
        return new AutoValue_Contact.GsonTypeAdapter(gson);
    }
    
    public abstract String getDocument();
    
    public abstract String getEmail();
    
    public abstract String getName();
    
    public abstract Boolean isSignup();
    
    public abstract String getTelephone();
}
