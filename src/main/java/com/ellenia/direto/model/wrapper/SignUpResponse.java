/*
 * Sign-up reply that holds a LoginWrapper and a code string on top of the GenericResponse fields.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignUpResponse extends GenericResponse {

    public abstract LoginWrapper getLoginWrapper();

    public abstract String getCode();

    /**
     * These are static, so AutoValue skips them as properties; they are values that getCode can be
     * compared against.
     */
    public static String documentDuplicate = "document_duplicate";
    public static String emailDuplicate = "email_duplicate";

    public static TypeAdapter<SignUpResponse> typeAdapter(Gson gson) {
        return new AutoValue_SignUpResponse.GsonTypeAdapter(gson);
    }
}
