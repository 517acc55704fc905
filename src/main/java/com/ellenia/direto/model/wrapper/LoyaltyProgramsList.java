/*
 * Immutable value holding a list of LoyaltyProgram objects nested inside a reply, read by the Gson
 * adapter that the AutoValue extension generates.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.LoyaltyProgram;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class LoyaltyProgramsList {
    public abstract List<LoyaltyProgram> getLoyaltyPrograms();

    public static TypeAdapter<LoyaltyProgramsList> typeAdapter(Gson gson) {
        return new AutoValue_LoyaltyProgramsList.GsonTypeAdapter(gson);
    }
}
