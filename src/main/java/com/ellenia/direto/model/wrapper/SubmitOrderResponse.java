package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The order code sits on the response itself; the number and order come nested in
 * SubmitOrderWrapper.
 */
@AutoValue
public abstract class SubmitOrderResponse extends GenericResponse {
    public abstract String getCode();

    public abstract SubmitOrderWrapper getSubmitOrderWrapper();

    public static TypeAdapter<SubmitOrderResponse> typeAdapter(Gson gson) {
        return new AutoValue_SubmitOrderResponse.GsonTypeAdapter(gson);
    }
}
