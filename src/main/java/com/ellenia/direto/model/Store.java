package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Store read from JSON through Gson and passable between Android components as a Parcelable. Every
 * field may be absent, so flags such as isOpen, isDelivery and isActive need null checks before
 * unboxing.
 */
@AutoValue
public abstract class Store implements Parcelable {

    @Nullable
    public abstract Long getStoreId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getSlug();

    @Nullable
    public abstract String getPhone();

    @Nullable
    public abstract Double getLatitude();

    @Nullable
    public abstract Double getLongitude();

    @Nullable
    public abstract Double getRadius();

    @Nullable
    public abstract Integer getMinOrder();

    @Nullable
    public abstract Integer getDeliveryTime();

    @Nullable
    public abstract String getLogo();

    @Nullable
    public abstract String getBanner();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract Boolean isOpen();

    @Nullable
    public abstract Integer getRating();
    
    @Nullable
    public abstract Integer getReviews();

    @Nullable
    public abstract String getCategory();

    @Nullable
    public abstract Boolean isFeatured();

    @Nullable
    public abstract Boolean isVerified();

    @Nullable
    public abstract Integer getFee();

    @Nullable
    public abstract Boolean isDelivery();

    @Nullable
    public abstract Integer getPriceRange();

    /**
     * Distance and coordinates are nullable Doubles. Unboxing an absent value throws
     * NullPointerException.
     */
    @Nullable
    public abstract Double getDistance();

    @Nullable
    public abstract Boolean isActive();

    @Nullable
    public abstract Address getAddress();

    @Nullable
    public abstract StoreSettings getSettings();

    @Nullable
    public abstract Brand getBrand();

    public static TypeAdapter<Store> typeAdapter(Gson gson) {
        return new $AutoValue_Store.GsonTypeAdapter(gson);
    }
}
