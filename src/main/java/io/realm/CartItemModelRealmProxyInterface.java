/*
 * Declares the six getters and four setters that CartItemModelRealmProxy implements. copy and
 * update call them on both the source and the target through casts. id and properties have getters
 * only.
 */
package io.realm;

import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.ItemModel;

public interface CartItemModelRealmProxyInterface {
    public void setItem(ItemModel value);
    public void setUnitPrice(Double value);
    public void setComments(String value);
    public void setAmount(Integer value);
    public Long getId();
    public Integer getAmount();
    public ItemModel getItem();
    public RealmList<CartProperty> getProperties();
    public String getComments();
    public Double getUnitPrice();
}
