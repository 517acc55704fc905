/*
 * AutoValue value type for a voucher: code, id, description, a Double discount, display text and
 * three Boolean kind flags. It does not implement Parcelable, and Gson handles it through the
 * generated AutoValue_Voucher adapter.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Voucher  {

    public abstract String getCode();

    public abstract Long getId();

    public abstract String getDescription();

    public abstract Double getDiscount();

    public abstract String getValueText();

    public abstract Boolean isFixed();

    public abstract Boolean isPercent();

    public abstract Boolean isCustom();

    public static TypeAdapter<Voucher> typeAdapter(Gson gson) {
        return new AutoValue_Voucher.GsonTypeAdapter(gson);
    }
}
