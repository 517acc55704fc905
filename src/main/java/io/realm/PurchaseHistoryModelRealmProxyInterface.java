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
    public Long getUserId();
    public Long getCreatedAt();
    public void setOrderId(Long value);
    public void setUserId(Long value);
    public String getReference();
    public void setCode(String value);
    public String getDeliveryNote();
    public void setNote(String value);
    public String getStatus();
    public void setTitle(String value);
    public Boolean isCompleted();
    public void setPaid(Boolean value);
    public RealmList<CartItemModel> getItems();
    public void setItems(RealmList<CartItemModel> value);
    public AddressModel getAddress();
    public void setAddress(AddressModel value);
}
