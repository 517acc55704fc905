package com.ellenia.direto.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.List;

/**
 * Order read from JSON through Gson. Every field may be absent, including the Boolean flags
 * isCanceled and isPaid, which need null checks before unboxing.
 */
@AutoValue
public abstract class Order {

    @Nullable
    public abstract Integer getOrderId();

    @Nullable
    public abstract Long getTime();

    /**
     * Dates are parsed by the Gson adapter, so their accepted format depends on the Gson instance
     * passed to typeAdapter.
     */
    @Nullable
    public abstract Date getCreatedDate();

    @Nullable
    public abstract Date getDeliveryDate();

    @Nullable
    public abstract Integer getStatusCode();

    @Nullable
    public abstract String getStatusText();

    @Nullable
    public abstract String getCode();

    @Nullable
    public abstract String getSource();

    @Nullable
    public abstract String getLocale();

    @Nullable
    public abstract Boolean isCanceled();

    @Nullable
    public abstract Boolean isPaid();

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getNote();

    @Nullable
    public abstract Payment getPayment();

    @Nullable
    public abstract String getCurrency();

    @Nullable
    public abstract Integer getPriority();

    @Nullable
    public abstract Address getAddress();

    @Nullable
    public abstract Contact getContact();

    @Nullable
    public abstract Voucher getVoucher();

    /**
     * May be null rather than empty.
     */
    @Nullable
    public abstract List<Item> getItems();

    @Nullable
    public abstract Invoice getInvoice();

    public static TypeAdapter<Order> typeAdapter(Gson gson) {
        return new AutoValue_Order.GsonTypeAdapter(gson);
    }
}
