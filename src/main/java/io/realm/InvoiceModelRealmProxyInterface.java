/*
 * Declares nullable getter and setter pairs for the three InvoiceModel fields, through which copy
 * moves values between objects.
 */
package io.realm;

public interface InvoiceModelRealmProxyInterface {
    public Integer getIsRegisteredInvoice();
    public void setIsRegisteredInvoice(Integer value);
    public String getRegisteredDocument();
    public void setRegisteredDocument(String value);
    public Long getStoreId();
    public void setStoreId(Long value);
}
