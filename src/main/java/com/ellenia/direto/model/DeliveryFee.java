package com.ellenia.direto.model;

import android.os.Parcelable;

import com.ellenia.direto.model.io.DeliveryFeeModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeliveryFee implements Parcelable {
    
    public static TypeAdapter<DeliveryFee> createTypeAdapter(final Gson gson) {
        return new $AutoValue_DeliveryFee.GsonTypeAdapter(gson);
    }
    
    public static Builder builder() {
        return new $$AutoValue_DeliveryFee.Builder();
    }
    
    public abstract Long getId();
    
    public abstract Double getPrice();
    
    public abstract Double getPricePercent();
    
    public abstract String getPriceType();
    
    public abstract Double getMinPrice();
    
    public abstract Double getMaxPrice();
    
    public abstract Integer getMinRadius();
    
    public abstract Integer getMaxRadius();
    
    public abstract String getName();
    
    public abstract String getPolygon();
    
    public abstract Long getStoreId();
    
    public abstract Double getStoreLat();
    
    public abstract Double getStoreLng();
    
    public abstract String getFormattedPrice();
    
    /**
     * The builder sets only id, price, price percent, price type, min price, max price and name.
     * Every other property has no setter here.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        
        public abstract Builder setId(Long id);
        
        public abstract Builder setPricePercent(Double pricePercent);
        
        public abstract Builder setPrice(Double price);
        
        public abstract Builder setPriceType(String priceType);
        
        public abstract Builder setName(String name);
        
        public abstract Builder setMinPrice(Double minPrice);
        
        public abstract Builder setMaxPrice(Double maxPrice);
        
        public abstract DeliveryFee build();
    }
    
    /**
     * Only id, price, price percent, name, price type, min price, max price and formatted price
     * reach the model. The radii, polygon, store id and store position are not copied.
     */
    public final DeliveryFeeModel toModel() {
        DeliveryFeeModel model = new DeliveryFeeModel();
        
        model.setId(getId());
        model.setPrice(getPrice());
        model.setPricePercent(getPricePercent());
        model.setName(getName());
        model.setPriceType(getPriceType());
        model.setMinPrice(getMinPrice());
        model.setMaxPrice(getMaxPrice());
        model.setName(getName());
        model.setFormattedPrice(getFormattedPrice());
        
        return model;
    }
}
