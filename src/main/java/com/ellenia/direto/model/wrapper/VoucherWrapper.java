/*
 * Immutable value wrapping one Voucher, nested by VoucherCodeResponse and built by the generated
 * Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Voucher;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoucherWrapper {

    public abstract Voucher getVoucher();

    public static TypeAdapter<VoucherWrapper> typeAdapter(Gson gson) {
        return new AutoValue_VoucherWrapper.GsonTypeAdapter(gson);
    }
}
