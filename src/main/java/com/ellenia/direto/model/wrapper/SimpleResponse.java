/*
 * Reply whose data is typed Object, so Gson fills it with plain maps, lists, strings, numbers or
 * booleans.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SimpleResponse extends GenericResponse {

    public abstract Object getData();

    public static TypeAdapter<SimpleResponse> typeAdapter(Gson gson) {
        return new AutoValue_SimpleResponse.GsonTypeAdapter(gson);
    }
}
