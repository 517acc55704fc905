/*
 * Immutable value holding a list of Card objects; typeAdapter gives Gson the adapter that the
 * AutoValue Gson extension generates for it.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CardsList {
    public abstract List<Card> getCards();

    public static TypeAdapter<CardsList> typeAdapter(Gson gson) {
        return new AutoValue_CardsList.GsonTypeAdapter(gson);
    }
}
