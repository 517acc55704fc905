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
    
    public abstract Double getBaseFee();
    
    public abstract Double getMinimumOrder();
    
    public abstract String getZoneName();
    
    public abstract Double getDistanceKm();
    
    public abstract Double getMaxDistance();
    
    public abstract Integer getPriority();
    
    public abstract Integer getDaysOfWeek();
    
    public abstract String getStoreName();
    
    public abstract String getCity();
    
    public abstract Long getStoreId();
    
    public abstract Double getFreeAbove();
    
    public abstract Double getExtraFee();
    
    public abstract String getDescription();
    
    /**
     * The builder sets only id, minimum order, base fee, city, zone name, max distance and
     * free-above. Every other field has no setter here.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        
        public abstract Builder setId(Long id);
        
        public abstract Builder setMinimumOrder(Double minimumOrder);
        
        public abstract Builder setBaseFee(Double baseFee);
        
        public abstract Builder setCity(String city);
        
        public abstract Builder setZoneName(String zoneName);
        
        public abstract Builder setMaxDistance(Double maxDistance);
        
        public abstract Builder setFreeAbove(Double freeAbove);
        
        public abstract DeliveryFee build();
    }
    
    /**
     * Only id, base fee, minimum order, store name, zone name, distance, max distance and
     * description reach the model. Priority, days of week, city, store id, free-above and extra
     * fee are not copied.
     */
    public final DeliveryFeeModel toModel() {
        DeliveryFeeModel model = new DeliveryFeeModel();
        
        model.setId(getId());
        model.setPrice(getBaseFee());
        model.setPricePercent(getMinimumOrder());
        model.setName(getStoreName());
        model.setPriceType(getZoneName());
        model.setMinPrice(getDistanceKm());
        model.setMaxPrice(getMaxDistance());
        model.setName(getStoreName());
        model.setFormattedPrice(getDescription());
        
        return model;
    }
}
