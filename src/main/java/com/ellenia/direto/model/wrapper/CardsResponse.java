/*
 * Response type that adds a nested CardsList to the GenericResponse fields, parsed by the
 * generated Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardsResponse extends GenericResponse {
    public abstract CardsList getCardsList();

    public static TypeAdapter<CardsResponse> typeAdapter(Gson gson) {
        return new AutoValue_CardsResponse.GsonTypeAdapter(gson);
    }
}
