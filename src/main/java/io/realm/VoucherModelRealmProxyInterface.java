/*
 * Declares the boxed accessors that VoucherModelRealmProxy implements; copyOrUpdate casts both
 * source and target to this type to copy fields.
 */
package io.realm;

public interface VoucherModelRealmProxyInterface {

    /**
     * Only id lacks a setter; copyOrUpdate reads it to find or create the row.
     */
    public Long getLocalId();

    public String getCode();
    public void setCode(String value);

    public String getDescription();
    public void setDescription(String value);

    public Double getValue();
    public void setValue(Double value);

    public String getValueText();
    public void setValueText(String value);

    public Boolean getIsFixed();
    public void setIsFixed(Boolean value);

    public Boolean getIsPercent();
    public void setIsPercent(Boolean value);

    public Boolean getIsCustom();
    public void setIsCustom(Boolean value);

    public Boolean getIsApplied();
    public void setIsApplied(Boolean value);

}
