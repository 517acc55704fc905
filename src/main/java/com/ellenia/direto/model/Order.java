/*
 * Placed order record that holds its timestamps, status texts, formatted totals, nested payment
 * and delivery details and the ordered Item list, and supplies its own Gson adapter.
 */
package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.List;

/**
 * Order read from JSON through Gson. Every field may be absent, including the Boolean flags
 * isOnlinePayment and isScheduled, which need null checks before unboxing.
 */
@AutoValue
public abstract class Order {

    /**
     * This flag, hasReward and isTakeout arrive as nullable Integers rather than Booleans, so they
     * also need a null check before unboxing.
     */
    @Nullable
    public abstract Integer getIsFromAdmin();

    @Nullable
    public abstract Long getId();

    @Nullable
    public abstract Date getCreatedDate();

    @Nullable
    public abstract Date getApprovedTime();

    @Nullable
    public abstract Integer getHasReward();

    @Nullable
    public abstract String getType();

    @Nullable
    public abstract String getNotes();

    @Nullable
    public abstract String getFormattedDeliveryFee();

    @Nullable
    public abstract String getTextItems();

    @Nullable
    public abstract Boolean isOnlinePayment();

    @Nullable
    public abstract Boolean isScheduled();

    @Nullable
    public abstract String getFormattedTotal();

    @Nullable
    public abstract String getStatus();

    /**
     * The nested payment, address, contact, voucher and invoice objects are nullable too, so check
     * for null before calling their getters.
     */
    @Nullable
    public abstract Payment getPayment();

    @Nullable
    public abstract String getOriginalStatus();

    @Nullable
    public abstract Integer getIsTakeout();

    @Nullable
    public abstract Address getAddress();

    @Nullable
    public abstract Contact getContact();

    @Nullable
    public abstract Voucher getVoucher();

    /**
     * Each entry is an Item, so it can compute its own unit price through calculatePrice.
     */
    @Nullable
    public abstract List<Item> getItems();

    @Nullable
    public abstract Invoice getInvoice();

    public static TypeAdapter<Order> typeAdapter(Gson gson) {
        return new AutoValue_Order.GsonTypeAdapter(gson);
    }
}
