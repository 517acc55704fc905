/*
 * Declares the accessor pairs for a purchase-history record: numeric ids and creation time,
 * status, formatted total, payment method, a scheduled flag, its cart items and an address.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;

/**
 * The PurchaseHistoryModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface PurchaseHistoryModelRealmProxyInterface {
    public Long getOrderId();
    public void setId(Long value);
    public Long getStoreId();
    public Long getCreatedAt();
    public void setStoreId(Long value);
    public void setCreatedAt(Long value);
    public String getStatus();
    public void setStatus(String value);
    public String getFormattedTotal();
    public void setFormattedTotal(String value);
    public String getPaymentMethod();
    public void setPaymentMethod(String value);
    public Boolean isScheduled();
    public void setScheduled(Boolean value);
    /**
     * Items come as a RealmList of CartItemModel, and the address as a single AddressModel
     * reference.
     */
    public RealmList<CartItemModel> getItems();
    public void setItems(RealmList<CartItemModel> value);
    public AddressModel getAddress();
    public void setAddress(AddressModel value);
}
