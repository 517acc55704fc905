package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A failure sets code (e.g. "need_billing_address"). On success the order comes nested in
 * SubmitOrderWrapper, with the transaction result.
 */
@AutoValue
public abstract class SubmitOrderResponse extends GenericResponse {
    public abstract String getCode();

    public abstract SubmitOrderWrapper getSubmitOrderWrapper();

    public static TypeAdapter<SubmitOrderResponse> typeAdapter(Gson gson) {
        return new AutoValue_SubmitOrderResponse.GsonTypeAdapter(gson);
    }
}
