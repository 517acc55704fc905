/*
 * Declares the accessors a Realm proxy implements for OptionModel: a getter for id, and getter and
 * setter pairs for the other five fields.
 */
package io.realm;

public interface OptionModelRealmProxyInterface {
    public String getId();
    public String getName();
    public void setName(String name);
    public String getDescription();
    public void setDescription(String description);
    public Double getPrice();
    public void setPrice(Double price);
    public String getStatus();
    public void setStatus(String status);
    public Integer getAmount();
    public void setAmount(Integer amount);
}
