package io.realm;

/**
 * The ItemModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface ItemModelRealmProxyInterface {
    public Long getId();
    public void setId(Long value);
    public String getName();
    public void setName(String value);
    public String getType();
    public void setType(String value);
    public String getEncodedName();
    public void setEncodedName(String value);
    public String getDescription();
    public void setDescription(String value);
    public Double getNumericPrice();
    public void setNumericPrice(Double value);
    public String getStatus();
    public void setStatus(String value);
    public String getCoverPhoto();
    public void setCoverPhoto(String value);
}
