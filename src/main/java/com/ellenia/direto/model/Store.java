package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Store read from JSON through Gson and passable between Android components as a Parcelable. Every
 * field may be absent, so flags such as isOfflinePaymentAvailable, isHideAddress and
 * isReliableCheapestDeliveryFee need null checks before unboxing.
 */
@AutoValue
public abstract class Store implements Parcelable {

    @Nullable
    public abstract Long getStoreId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getEncodedName();

    @Nullable
    public abstract Double getLatitude();

    @Nullable
    public abstract Double getLongitude();

    @Nullable
    public abstract Double getMinimumOrder();

    @Nullable
    public abstract Integer getMinWaitingTime();

    @Nullable
    public abstract Integer getMaxWaitingTime();

    @Nullable
    public abstract String getCoverPhoto();

    @Nullable
    public abstract String getLogoPhoto();

    @Nullable
    public abstract String getFormattedMinimumOrder();

    @Nullable
    public abstract Boolean isOpen();

    @Nullable
    public abstract Integer getDeliveryStatus();
    
    @Nullable
    public abstract Integer getCanOrder();

    @Nullable
    public abstract String getFormattedContactTelephone();

    @Nullable
    public abstract Boolean isOnlinePaymentAvailable();

    @Nullable
    public abstract Boolean isOfflinePaymentAvailable();

    @Nullable
    public abstract Integer getTakeoutStatus();

    @Nullable
    public abstract Boolean isHideAddress();

    @Nullable
    public abstract Integer getTakeoutTime();

    /**
     * The fee and coordinates are nullable Doubles. Unboxing an absent value throws
     * NullPointerException.
     */
    @Nullable
    public abstract Double getCheapestDeliveryFee();

    @Nullable
    public abstract Boolean isReliableCheapestDeliveryFee();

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
