/*
 * Realm row for one cart line: an item, its amount, the properties chosen for it, comments, and a
 * price stored in the total column through the unit price accessors. CartModel multiplies that
 * unit price by the amount when it adds or removes the line. toMap flattens the line and its
 * properties into the map nested under items in CartModel's order payload.
 */
package com.ellenia.direto.model.io;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.CartItemModelRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CartItemModel extends RealmObject implements CartItemModelRealmProxyInterface {

    /**
     * Nothing in this class assigns the key; the code creating the line sets it.
     */
    @PrimaryKey private Long id;

    @Required private ItemModel item;

    @Index private Integer amount;

    private RealmList<CartProperty> properties;

    /**
     * The total column holds the unit price and is read and written only through getUnitPrice and
     * setUnitPrice.
     */
    private @Required Double total;

    private String comments;

    /**
     * The unit price starts at 0, so a line that is never priced adds nothing when CartModel
     * multiplies it by the amount.
     */
    public CartItemModel() {
        setUnitPrice(0d);
    }

    /**
     * A zero or negative value leaves the previous amount in place; a null argument throws on
     * unboxing.
     */
    public final void setAmountIfPositive(Integer amount) {
        if (amount > 0) {
            setAmount(amount);
        }
    }

    /**
     * The list is created on first use because a new line starts without one.
     */
    public final void addProperty(CartProperty cartProperty) {

        if (getProperties() == null) {
            setProperties(new RealmList<CartProperty>());
        }

        getProperties().a(cartProperty);
    }

    public final String getCommentsOrEmpty() {
        return getComments() == null ? "" : getComments();
    }

    public final void setUnitPriceValue(double unitPrice) {
        setUnitPrice(unitPrice);
    }

    /**
     * Transform the item and its properties into a map.
     *
     * @return Map<String, Object>
     */
    public final Object toMap() {
        // getProperties() is null for an item that never got a property; it is treated as
        // empty.
        Map<String, Object> map = new android.support.v4.util.ArrayMap<>();
        List<Object> properties = new ArrayList<>();
        for (CartProperty property : getProperties() == null ? new ArrayList<CartProperty>() : getProperties()) {
            properties.add(property.toMap());
        }

        // getItem() must be non-null here, as every item field is read through it.
        map.put("id", getItem().getId());
        map.put("amount", getAmount());
        map.put("name", getItem().getName());
        map.put("description", getItem().getDescription());
        map.put("comments", getCommentsOrEmpty());
        map.put("numeric_price", getItem().getNumericPrice());
        map.put("properties", properties);
        // The total key carries the unit price, not price times amount: a unit price of 12.5 with
        // amount 2 sends total 12.5 and amount 2.
        map.put("total", getUnitPrice());

        return map;
    }

    /**
     * Accessors
     */

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ItemModel getItem() {
        return item;
    }

    public void setItem(ItemModel item) {
        this.item = item;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public RealmList<CartProperty> getProperties() {
        return properties;
    }

    public void setProperties(RealmList<CartProperty> properties) {
        this.properties = properties;
    }

    public Double getUnitPrice() {
        return total;
    }

    public void setUnitPrice(Double unitPrice) {
        this.total = unitPrice;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
