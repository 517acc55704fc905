package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.StoreSettingsModel;

/**
 * The StoreModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface StoreModelRealmProxyInterface {
    public Long getTimestamp();
    public void setId(Long value);
    public String getCity();
    public void setName(String value);
    public String getState();
    public void setLogo(String value);
    public String getCode();
    public void setPhone(String value);
    public Double getLatitude();
    public void setDeliveryFee(Double value);
    public Double getLongitude();
    public void setRating(Double value);
    public Double getDistance();
    public void setMinimumFee(Double value);
    public Integer getQueueSize();
    public void setMinOrderAmount(Integer value);
    public Integer getCapacity();
    public void setMaxOrderAmount(Integer value);
    public String getAddressLine();
    public void setDescription(String value);
    public String getZipCode();
    public void setSlug(String value);
    public String getCountry();
    public void setCity(String value);
    public Boolean isActive();
    public void setOpen(Boolean value);
    public String getTimeZone();
    public void setState(String value);
    public Boolean isFeatured();
    public void setDeliveryEnabled(Boolean value);
    public Boolean isVerified();
    public void setPickupEnabled(Boolean value);
    public Double getScore();
    public void setTaxRate(Double value);
    public Boolean isPromoted();
    public void setAcceptsCards(Boolean value);
    public Boolean isSponsored();
    public void setPromoEnabled(Boolean value);
    public Boolean isSelfService();
    public void setClosed(Boolean value);
    public Integer getCategoryCount();
    public void setPreparationTime(Integer value);
    public AddressModel getAddressInfo();
    public void setAddress(AddressModel value);
    public CartModel getCart();
    public void setCart(CartModel value);
    public StoreSettingsModel getStoreSettings();
    public void setStoreSettings(StoreSettingsModel value);
    public Integer getMinOrder();
    public void setDeliveryTime(Integer value);
    public Integer getMaxOrder();
    public void setRadius(Integer value);
    public Long getStoreId();
    public void setStoreId(Long value);
    public Boolean isOpen();
    public void setTaxIncluded(Boolean value);
}
