/*
 * Lists a getter and a setter for each of fifteen address fields, from id to
 * simpleFormattedAddress. All use reference types (Long, Boolean and String), so each field can
 * hold null. lat and lng are kept as strings rather than numbers.
 */
package io.realm;

import com.ellenia.direto.model.io.DeliveryFeeModel;

/**
 * The AddressModel accessors its proxy overrides; copy and update read and write through them.
 */
public interface AddressModelRealmProxyInterface {
    public Long getId();
    public void setId(Long value);
    public String getStreet();
    public void setStreet(String value);
    public String getZipcode();
    public void setZipcode(String value);
    public String getNumber();
    public void setNumber(String value);
    public String getComplement();
    public void setComplement(String value);
    public String getCity();
    public void setCity(String value);
    public String getState();
    public void setState(String value);
    public String getNeighborhood();
    public void setNeighborhood(String value);
    /**
     * The one field that refers to another model: it returns and takes a DeliveryFeeModel, which
     * the mediator also lists in the schema.
     */
    public DeliveryFeeModel getDeliveryFee();
    public void setDeliveryFee(DeliveryFeeModel value);
    public String getLat();
    public void setLat(String value);
    public String getLng();
    public void setLng(String value);
    public Long getStoreId();
    public void setStoreId(Long value);
    public Long getTimestamp();
    public void setTimestamp(Long value);
    public Boolean getTakeout();
    public void setTakeout(Boolean value);
    public String getSimpleFormattedAddress();
    public void setSimpleFormattedAddress(String value);
}
