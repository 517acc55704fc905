/*
 * Declares the accessors of a cart: total price, note, scheduled and update times, links to a
 * voucher and a user loyalty object, and a list of CartItemModel entries.
 */
package io.realm;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;
import com.ellenia.direto.model.io.VoucherModel;

/**
 * getId and getCartItems have no matching setter in this interface.
 */
public interface CartModelRealmProxyInterface {
    public void setUserLoyalty(UserLoyaltyModel value);
    public void setVoucher(VoucherModel value);
    /**
     * The scalar setters take boxed Double, Long and String values, so each one accepts null.
     */
    public void setTotalPrice(Double value);
    public void setScheduledTime(Long value);
    public void setNote(String value);
    public void setUpdatedAt(Long value);
    public Long getId();
    public Double getTotalPrice();
    /**
     * Returns a RealmList, the same list type CartItemModel uses for its properties.
     */
    public RealmList<CartItemModel> getCartItems();
    public String getNote();
    public Long getScheduledTime();
    public Long getUpdatedAt();
    public VoucherModel getVoucher();
    public UserLoyaltyModel getUserLoyalty();
}
