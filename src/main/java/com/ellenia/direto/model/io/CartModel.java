/*
 * Realm row for a shopping cart holding line items, a running total, notes, a scheduled time, and
 * optional voucher and loyalty links. addItem and removeItem change the item list and the running
 * total together inside one transaction. applyLoyalty and setScheduledTime first stamp updatedAt
 * in a separate committed transaction and then open their own. buildOrderPayload combines the cart
 * with the address, user, payment and invoice passed in, and assembles the nested map for an order
 * request. findByPrimaryKey passes its storeId argument as the cart's primary key.
 */
package com.ellenia.direto.model.io;

import android.content.Context;

import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.model.PaymentOrder;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.utils.Utils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.CartModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CartModel extends RealmObject implements CartModelRealmProxyInterface {

    @PrimaryKey private Long id;

    /**
     * Running sum of unit price times amount across the items, maintained by addItem and
     * removeItem; addItem and getSubtotal both treat null as 0.
     */
    private Double total;

    private RealmList<CartItemModel> items;

    /**
     * Non-null column; the constructor and clear both set an empty string.
     */
    @Required private String notes;

    /**
     * Epoch milliseconds, compared with Calendar time in buildOrderPayload; a value of 0 or null
     * means the order is not scheduled.
     */
    @Required
    private Long scheduledTime;

    /**
     * Epoch milliseconds written by setUpdatedAt(Realm, Long) each time the loyalty or the
     * schedule changes.
     */
    private Long updatedAt;

    private VoucherModel voucher;

    private UserLoyaltyModel loyalty;

    /**
     * The defaults give an empty item list, a zero total and empty notes, so an unmanaged cart can
     * be filled before it is saved.
     */
    public CartModel() {
        setTotalPrice(0d);
        setItems(new RealmList<>());
        setNote("");
    }

    // Queries

    public static CartModel findByPrimaryKey(Realm realm, Long storeId) {
        return realm.a(CartModel.class, storeId);
    }

    public static CartModel findFirstById(Realm realm, Long id) {
        return realm.where(CartModel.class)
                .equalTo("id", id)
                .f();
    }

    // Business

    public final CartModel addItem(Realm realm, CartItemModel cartItemModel) {
        // The null checks run inside the transaction, so the defaults are written together with
        // the item. The total grows by unit price times amount, e.g. a total of 10.0 plus a line
        // at 12.5 × 2 gives 35.0. Returns this for chaining.
        realm.beginTransaction();
        if (getCartItems() == null) {
            setItems(new RealmList<>());
        }

        if (getTotalPrice() == null) {
            setTotalPrice(0d);
        }

        setTotalPrice(getTotalPrice() + (cartItemModel.getUnitPrice() * cartItemModel.getAmount()));
        getCartItems().a(cartItemModel);

        realm.commitTransaction();

        return this;
    }

    /**
     * The iterator must walk this cart's items and must have just returned itemToRemove.
     * iterator.remove drops the element it last returned, while the total is reduced by
     * itemToRemove's price.
     */
    public final void removeItem(Realm realm, Iterator<CartItemModel> iterator, CartItemModel itemToRemove) {
        realm.beginTransaction();

        // The removal comes after beginTransaction because a managed list can only change inside a
        // write.
        iterator.remove();

        setTotalPrice(getTotalPrice() - (itemToRemove.getUnitPrice() * itemToRemove.getAmount()));
        // The total is clamped at zero, e.g. 20.0 minus 3 × 8.0 = 24.0 gives -4.0, which is stored
        // as 0.0.
        if (getTotalPrice() < 0) {
            setTotalPrice(0d);
        }

        realm.commitTransaction();
    }

    /**
     * Opens no transaction, so a managed cart must already be inside one. It also clears any
     * schedule.
     */
    public final void clear() {
        getCartItems().clear();
        setTotalPrice(0d);
        setVoucher(null);
        setUserLoyalty(null);
        setNote("");
        setScheduledTime(0L);
    }

    /**
     * Current time in epoch milliseconds, the same unit as scheduledTime and updatedAt.
     */
    public static Long now() {
        return System.currentTimeMillis();
    }

    /**
     * Compose the order map from the cart items, the address, the contact, the payment,
     * the voucher, the order values, the invoice and the scheduling.
     *
     * @param context Context
     * @param address AddressModel
     * @param userModel UserModel
     * @param paymentOrder PaymentOrder
     * @param preparationTime int
     * @param total Double
     * @param subtotal Double
     * @param shipping Double
     * @param invoice invoice
     * @return Map<String, Object>
     */
    public final Object buildOrderPayload(Context context,
                                               AddressModel address,
                                               UserModel userModel,
                                               PaymentOrder paymentOrder,
                                               int preparationTime,
                                               Double total,
                                               Double subtotal,
                                               Double shipping,
                                               Invoice invoice) {

        Map<String, Object> map = new android.support.v4.util.ArrayMap<>();
        Map<String, Object> voucher = new android.support.v4.util.ArrayMap<>();
        List<Object> items = new ArrayList<>();


        // getCartItems() must be non-null; each entry is built by CartItemModel.toMap.
        for (CartItemModel cartItemModel : getCartItems()) {
            items.add(cartItemModel.toMap());
        }

        // The code is sent only for a linked voucher whose H() returns true; otherwise the key
        // holds the integer 0, not a string.
        voucher.put("code",
                getVoucher() != null && getVoucher().H()
                        ? getVoucher().getCode()
                        : 0
        );

        Map<String, Object> addressMap = new android.support.v4.util.ArrayMap<>();
        // A takeout order sends every address field as an empty string except a fixed street label
        // and is_takeout 1. Its delivery_fee is an empty string rather than a map.
        if (address.isTakeout()) {
            addressMap.put("city", "");
            addressMap.put("complement", "");
            addressMap.put("delivery_fee", "");
            addressMap.put("price", "");
            addressMap.put("lat", "");
            addressMap.put("lng", "");
            addressMap.put("neighborhood", "");
            addressMap.put("number", "");
            addressMap.put("state", "");
            addressMap.put("street", "Retirar no local");
            addressMap.put("zipcode", "");
            addressMap.put("is_takeout", 1);
        } else {
            addressMap.put("city", address.getCity());
            addressMap.put("complement", address.getComplement());
            addressMap.put("lat", address.getLat());
            addressMap.put("lng", address.getLng());
            addressMap.put("neighborhood", address.getNeighborhood());
            addressMap.put("number", address.getNumber());
            addressMap.put("state", address.getState());
            addressMap.put("street", address.getStreet());
            addressMap.put("zipcode", address.getZipcode());
            addressMap.put("is_takeout", 0);

            // For a delivery without a fee, the delivery_fee key is left out.
            if (address.getDeliveryFee() != null) {
                DeliveryFeeModel deliveryFee = address.getDeliveryFee();
                Map<String, Object> deliveryFeeMap = new android.support.v4.util.ArrayMap<>();
                deliveryFeeMap.put("id", deliveryFee.getIdOrZero());
                deliveryFeeMap.put("price", deliveryFee.getPriceOrZero());
                deliveryFeeMap.put("name", deliveryFee.getNameOrEmpty());
                deliveryFeeMap.put("price_type", deliveryFee.getPriceTypeOrEmpty());
                deliveryFeeMap.put("min_price", deliveryFee.getMinPriceOrZero());

                // Double.MAX_VALUE means no cap (a null or 0 maximum), so max_price is then left
                // out; a maximum of 15.0 is sent as 15.0.
                if (deliveryFee.getMaxPriceOrUnlimited() != Double.MAX_VALUE) {
                    deliveryFeeMap.put("max_price", deliveryFee.getMaxPriceOrUnlimited());
                }

                addressMap.put("delivery_fee", deliveryFeeMap);
            }
        }

        Map<String, Object> contact = new android.support.v4.util.ArrayMap<>();
        contact.put("name", userModel.getName());

        map.put("address", addressMap);
        map.put("contact", contact);
        // has_reward is the loyalty's isActive() when a loyalty is linked and its H() returns
        // true; otherwise it is the integer 0.
        map.put("has_reward", getUserLoyalty() != null && getUserLoyalty().H()
                ? getUserLoyalty().isActive()
                : 0
        );
        map.put("items", items);
        map.put("notes", getNote());
        Map<String, Object> payment = new android.support.v4.util.ArrayMap<>();
        payment.put("id", paymentOrder.methodId);
        payment.put("name", paymentOrder.methodName);
        payment.put("required_change", paymentOrder.getRequiredChange());

        // no_need_change is only added when true, so the key is absent otherwise.
        if (paymentOrder.isNoChangeNeeded()){
            payment.put("no_need_change", paymentOrder.isNoChangeNeeded());
        }
        payment.put("type", paymentOrder.type);

        // Card keys appear only when a card is attached. A card with a null id counts as new:
        // new_card is 1, cards_id is empty, and the raw card data goes in with spaces stripped
        // from the number, e.g. "1234 5678" becomes "12345678".
        if (paymentOrder.card != null) {
            payment.put("save_card", paymentOrder.saveCard);
            payment.put("holder_name", paymentOrder.card.getHolderName());
            payment.put("new_card", paymentOrder.card.getId() == null ? 1 : 0);
            payment.put("cards_id",
                    paymentOrder.card.getId() == null ? "" : paymentOrder.card.getId());

            Map<String, Object> cardMap = new android.support.v4.util.ArrayMap<>();

            if (paymentOrder.card.getId() == null) {
                cardMap.put("cvc", paymentOrder.card.getCvv());
                cardMap.put("exp_month", paymentOrder.card.getExpiryMonth());
                cardMap.put("exp_year", paymentOrder.card.getExpiryYear());
                cardMap.put("number", paymentOrder.card.getNumber().replaceAll(" ", ""));
                payment.put("card", cardMap);
            }

            // The billing address goes into the same cardMap, so for a saved card with a non-null
            // id the card map holds only billing_address.
            if(paymentOrder.card.getAddress()!=null) {
                cardMap.put("billing_address", paymentOrder.card.getAddress().toMap(null));
                payment.put("card",  cardMap);
            }
        }

        map.put("payment", payment);
        map.put("voucher", voucher);
        Map<String, Object> orderValues = new android.support.v4.util.ArrayMap<>();
        // A null total is sent as 0. subtotal comes from this cart's running total, while
        // delivery_fee and discount carry the shipping and subtotal arguments as given.
        orderValues.put("total", total != null ? total.doubleValue() : 0);
        orderValues.put("subtotal", getSubtotal());
        orderValues.put("delivery_fee", shipping);
        orderValues.put("discount", subtotal);
        map.put("order_values", orderValues);
        map.put("invoice", Utils.toFlatMap(invoice));

        // Only a positive scheduled time adds scheduling_order, so the 0 written by clear, or a
        // null, leaves it out.
        if (getScheduledTimeOrZero() > 0) {
            Calendar lower = Calendar.getInstance();
            // lower is now plus the preparation time. With 40 minutes of preparation, a slot 60
            // minutes ahead makes is_avalible_scheduling true and a slot 30 minutes ahead makes it
            // false.
            lower.add(Calendar.MINUTE, preparationTime);

            Map<String, Object> schedulingOrder = new android.support.v4.util.ArrayMap<>();
            schedulingOrder.put("parsed_date",
                    DateHelper.formatDate(getScheduledTime()));

            schedulingOrder.put("parsed_hour",
                    DateHelper.formatTime(getScheduledTime()));

            schedulingOrder.put("date",
                    DateHelper.formatIsoDate(getScheduledTime()));

            schedulingOrder.put("hour",
                    DateHelper.formatTime(getScheduledTime()));

            schedulingOrder.put("is_avalible_scheduling",
                    lower.getTimeInMillis() < getScheduledTime());

            schedulingOrder.put("toString",
                    DateHelper.formatDateTime(context, getScheduledTime()));

            map.put("scheduling_order", schedulingOrder);
        }


        return map;
    }

    /**
     * A null total reads as 0.0, e.g. for a cart whose total was never set.
     */
    public final Double getSubtotal() {
        return getTotalPrice() != null
                ? getTotalPrice()
                : 0d;
    }

    /**
     * updatedAt is committed in its own transaction before the next one opens, so the two never
     * nest. userLoyaltyModel must be non-null. When it is active and a voucher is linked, the
     * voucher's G() runs in the same transaction that links the loyalty.
     */
    public final void applyLoyalty(Realm realm, UserLoyaltyModel userLoyaltyModel) {
        setUpdatedAt(realm, System.currentTimeMillis());
        realm.beginTransaction();

        setUserLoyalty(userLoyaltyModel);
        if (userLoyaltyModel.isActive() && getVoucher() != null) {
            getVoucher().G();
        }

        realm.commitTransaction();
    }

    public final Long getScheduledTimeOrZero() {
        // A null schedule reads as 0, which buildOrderPayload treats as not scheduled.
        return getScheduledTime() != null ? getScheduledTime() : 0;
    }

    /**
     * Stamps updatedAt, then stores the scheduled time in a transaction of its own.
     */
    public final void setScheduledTime(Realm realm, Long scheduledTime) {
        setUpdatedAt(realm, System.currentTimeMillis());
        realm.beginTransaction();
        setScheduledTime(scheduledTime);
        realm.commitTransaction();
    }

    /**
     * Opens and commits its own transaction, so the caller must not already be inside one on this
     * realm.
     */
    public final void setUpdatedAt(Realm realm, Long updatedAt) {
        realm.beginTransaction();
        setUpdatedAt(updatedAt);
        realm.commitTransaction();
    }

    public Long getId() {
        return id;
    }

    public Double getTotalPrice() {
        return total;
    }

    public RealmList<CartItemModel> getCartItems() {
        return items;
    }

    public String getNote() {
        return notes;
    }

    public void setNote(String notes) {
        this.notes = notes;
    }

    public Long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(Long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public VoucherModel getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherModel voucher) {
        this.voucher = voucher;
    }

    public UserLoyaltyModel getUserLoyalty() {
        return loyalty;
    }

    public void setUserLoyalty(UserLoyaltyModel loyalty) {
        this.loyalty = loyalty;
    }

    public void setItems(RealmList<CartItemModel> items) {
        this.items = items;
    }

    public void setTotalPrice(Double total) {
        this.total = total;
    }
}
