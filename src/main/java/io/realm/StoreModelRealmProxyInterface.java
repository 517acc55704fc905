/*
 * Declares getter and setter pairs for a store record: identity and names, map coordinates, order
 * and waiting-time limits, photos, formatted text, payment and delivery flags, takeout settings,
 * and links to its address, cart and settings models. Every value is a boxed type (Long, Double,
 * Integer, Boolean), a string or a model reference, so each one can carry null.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.StoreSettingsModel;

/**
 * The StoreModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface StoreModelRealmProxyInterface {
    public Long getId();
    public void setId(Long value);
    public String getName();
    public void setName(String value);
    public String getDescription();
    public void setDescription(String value);
    public String getEncodedName();
    public void setEncodedName(String value);
    /**
     * Latitude and longitude are kept as two separate Double values.
     */
    public Double getLatitude();
    public void setLatitude(Double value);
    public Double getLongitude();
    public void setLongitude(Double value);
    public Double getMinimumOrder();
    public void setMinimumOrder(Double value);
    public Integer getMinWaitingTime();
    public void setMinWaitingTime(Integer value);
    public Integer getMaxWaitingTime();
    public void setMaxWaitingTime(Integer value);
    public String getCoverPhoto();
    public void setCoverPhoto(String value);
    public String getLogoPhoto();
    public void setLogoPhoto(String value);
    public String getFormattedMinimumOrder();
    public void setFormattedMinimumOrder(String value);
    /**
     * Boolean fields use an is prefix for the getter and set for the setter, for example isOpen()
     * and setOpen(Boolean).
     */
    public Boolean isOpen();
    public void setOpen(Boolean value);
    public String getFormattedContactTelephone();
    public void setFormattedContactTelephone(String value);
    public Boolean isOnlinePaymentAvailable();
    public void setOnlinePaymentAvailable(Boolean value);
    public Boolean isOfflinePaymentAvailable();
    public void setOfflinePaymentAvailable(Boolean value);
    public Double getCheapestDeliveryFee();
    public void setCheapestDeliveryFee(Double value);
    public Boolean isReliableCheapestDeliveryFee();
    public void setReliableCheapestDeliveryFee(Boolean value);
    public Boolean isMultipleStore();
    public void setMultipleStore(Boolean value);
    public Boolean isAcceptTakeout();
    public void setAcceptTakeout(Boolean value);
    public Integer getTakeoutTime();
    public void setTakeoutTime(Integer value);
    /**
     * Three accessors return other models by reference: AddressModel, CartModel and
     * StoreSettingsModel.
     */
    public AddressModel getAddress();
    public void setAddress(AddressModel value);
    public CartModel getCart();
    public void setCart(CartModel value);
    public StoreSettingsModel getStoreSettings();
    public void setStoreSettings(StoreSettingsModel value);
    /**
     * getDeliveryStatus and getCanOrder return Integer, not Boolean.
     */
    public Integer getDeliveryStatus();
    public void setDeliveryStatus(Integer value);
    public Integer getCanOrder();
    public void setCanOrder(Integer value);
    public Long getTimestamp();
    public void setTimestamp(Long value);
    public Boolean isHideAddress();
    public void setHideAddress(Boolean value);
}
