/*
 * Declares the eight boxed getter and setter pairs that the proxy implements, which lets
 * copyOrUpdate read a source and write the new copy through one common type.
 */
package io.realm;

public interface DeliveryFeeModelRealmProxyInterface {
    public Long getId();
    public void setId(Long value);
    public Double getPrice();
    public void setPrice(Double value);
    public Double getPricePercent();
    public void setPricePercent(Double value);
    public String getName();
    public void setName(String value);
    public String getPriceType();
    public void setPriceType(String value);
    public Double getMinPrice();
    public void setMinPrice(Double value);
    public Double getMaxPrice();
    public void setMaxPrice(Double value);
    public String getFormattedPrice();
    public void setFormattedPrice(String value);
}
