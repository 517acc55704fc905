/*
 * Response type whose voucher sits one level down, inside a VoucherWrapper, beside the
 * GenericResponse fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoucherCodeResponse extends GenericResponse {
    public abstract VoucherWrapper getVoucherWrapper();

    public static TypeAdapter<VoucherCodeResponse> typeAdapter(Gson gson) {
        return new AutoValue_VoucherCodeResponse.GsonTypeAdapter(gson);
    }
}
