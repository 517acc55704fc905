/*
 * Realm row for a delivery fee rule: either a fixed price or a percentage of the order subtotal
 * bounded by a minimum and a maximum. calculateFee picks between the two from priceType. The
 * OrZero, OrEmpty and OrUnlimited getters replace nulls with neutral defaults, both for
 * calculateFee and for AddressModel.toAddress and CartModel's order map.
 */
package com.ellenia.direto.model.io;

import io.realm.RealmObject;
import io.realm.DeliveryFeeModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class DeliveryFeeModel extends RealmObject implements DeliveryFeeModelRealmProxyInterface {

    @Required
    @PrimaryKey
    private Long id;

    private String name;

    private Double price;

    /**
     * Multiplied directly by the subtotal, so 0.1 yields 10% of it.
     */
    private Double percent;

    private String priceType;

    private Double minPrice;

    private Double maxPrice;

    /**
     * Backs getFormattedPrice and setFormattedPrice.
     */
    private String description;

    /**
     * priceType must be non-null because equalsIgnoreCase is called on it; any type other than
     * PERCENT, in any letter case, is charged as a fixed price.
     */
    public final double calculateFee(double subtotal) {

        double price;

        if (getPriceType().equalsIgnoreCase("PERCENT")) {
            // E.g. a percent of 0.1 on a subtotal of 80.0 gives 8.0; a maximum of 5.0 lowers it to
            // 5.0, and a minimum of 10.0 raises it to 10.0. The minimum is applied last, so it
            // wins when it exceeds the maximum.
            price = getPricePercentOrZero() * subtotal;

            if (price > getMaxPriceOrUnlimited()) {
                price = getMaxPriceOrUnlimited();
            }

            if (price < getMinPriceOrZero()) {
                price = getMinPriceOrZero();
            }

        } else {
            // For a fixed fee, a null price counts as zero.
            price = getPriceOrZero();
        }

        return price;
    }

    public final Double getMinPriceOrZero() {
        return getMinPrice() == null ? 0d : getMinPrice();
    }

    public final double getMaxPriceOrUnlimited() {
        // Null and 0 both mean no cap and are returned as Double.MAX_VALUE, so the comparison in
        // calculateFee never clamps.
        return getMaxPrice() == null || getMaxPrice() == 0d ? Double.MAX_VALUE : getMaxPrice();
    }

    public final Double getPricePercentOrZero() {
        return getPricePercent() == null ? 0d : getPricePercent();
    }

    public final Long getIdOrZero() {
        return getId() == null ? 0 : getId();
    }

    public final Double getPriceOrZero() {
        return getPrice() == null ? 0d : getPrice();
    }

    public final String getNameOrEmpty() {
        return getName() == null ? "" : getName();
    }

    public final String getPriceTypeOrEmpty() {
        return getPriceType() == null ? "" : getPriceType();
    }

    public Long getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getPricePercent() {
        return percent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPricePercent(Double pricePercent) {
        this.percent = pricePercent;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getFormattedPrice() {
        return description;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.description = formattedPrice;
    }
}
