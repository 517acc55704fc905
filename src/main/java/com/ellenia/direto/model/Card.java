/*
 * Immutable, parcelable payment card record that Gson reads and writes, with a builder for
 * entering a new card and a masked text form for display.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Card implements Parcelable {
    
    public static TypeAdapter<Card> createTypeAdapter(final Gson gson) {
        return new $AutoValue_Card.GsonTypeAdapter(gson);
    }
    
    public static Card.Builder builder() {
        return new $$AutoValue_Card.Builder();
    }
    
    /**
     * Starts a builder holding every value of card, so a copy can change number, holder, cvv,
     * expiry or address and keep the rest.
     */
    public static Card.Builder toBuilder(Card card) {
        return new $$AutoValue_Card.Builder(card);
    }
    
    public abstract Long getId();
    
    public abstract String getBrand();
    
    public abstract String getLastFour();
    
    public abstract Integer getExpiryMonth();
    
    public abstract Integer getExpiryYear();
    
    public abstract Integer getIsPrimary();
    
    public abstract String getHolderName();
    
    public abstract String getReference();
    
    public abstract String getDocument();
    
    public abstract String getStatus();
    
    public abstract String getBrandLogo();
    
    public abstract String getIsSelected();
    
    public abstract String getNumber();
    
    public abstract String getCvv();
    
    public abstract Address getAddress();
    
    /**
     * The builder has no setters for id, brand, last four, reference and the other server-side
     * properties.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        
        public abstract Builder setNumber(String number);
        
        public abstract Builder setHolderName(String name);
        
        public abstract Builder setCvv(String cvv);
        
        public abstract Builder setExpiryMonth(Integer month);
        
        public abstract Builder setExpiryYear(Integer year);
        
        public abstract Builder setAddress(Address address);
        
        public abstract Card build();
        
    }
    
    @Override
    public String toString() {
        // Example: brand Visa, last four 1234, expiry month 5 and year 2030 give "Visa **** ****
        // **** 1234 - 5/2030". The month is not zero-padded, and a null part prints as null.
        return this.getBrand() + " **** **** **** " + this.getLastFour() + " - " + this.getExpiryMonth() + "/" + this.getExpiryYear();
    }
}
