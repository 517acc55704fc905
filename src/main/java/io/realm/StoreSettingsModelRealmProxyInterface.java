package io.realm;

/**
 * The StoreSettingsModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface StoreSettingsModelRealmProxyInterface {
    public String getCurrency();
    public void setCurrency(String value);
    public String getPrimaryColor();
    public void setPrimaryColor(String value);
    public String getSecondaryColor();
    public void setSecondaryColor(String value);
    public String getFontColor();
    public void setFontColor(String value);
    public String getBackgroundColor();
    public void setBackgroundColor(String value);
    public Boolean getAcceptScheduledOrders();
    public void setAcceptScheduledOrders(Boolean value);
    public Boolean getMShowUserDocumentInvoice();
    public void setMShowUserDocumentInvoice(Boolean value);
}
