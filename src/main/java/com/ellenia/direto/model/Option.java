/*
 * Selectable option of a property, read from JSON by Gson and passed between Android components as
 * a Parcelable, with all fields nullable. Callers get defaulting getters for the amount and max
 * choices, and the option converts to an OptionModel for a given quantity.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ellenia.direto.model.io.OptionModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Option implements Parcelable {

    @Nullable
    public abstract String getOptionId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract Double getPrice();

    @Nullable
    public abstract Integer getAmount();

    @Nullable
    public abstract Integer getMaxChoices();

    @Nullable
    public abstract Integer getMinChoices();

    @Nullable
    public abstract Long getPropertyId();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getStatus();

    /**
     * An absent amount counts as 1, so callers always get a usable int.
     */
    public final int getAmountOrOne() {
        return getAmount() == null ? 1 : getAmount();
    }

    /**
     * An absent max_choices also means 1, allowing a single unit.
     */
    public final int getMaxChoicesOrOne() {
        return getMaxChoices() == null ? 1 : getMaxChoices();
    }

    public static TypeAdapter<Option> typeAdapter(Gson gson) {
        return new $AutoValue_Option.GsonTypeAdapter(gson);
    }

    public final OptionModel toModel(int quantity, boolean divide) {

        OptionModel optionModel = new OptionModel();
        optionModel.setId(getOptionId());
        optionModel.setName(getName());
        optionModel.setDescription(getDescription());
        // The ternary mixes double and Double, so getPrice() is unboxed in either branch, and a
        // null price throws NullPointerException even when divide is false. With divide set, a
        // price of 6.0 and a quantity of 3 give 2.0, and a quantity of 0 gives Infinity.
        optionModel.setPrice(divide ? getPrice() / quantity : getPrice());
        optionModel.setStatus(getStatus());
        // The model's amount is the quantity passed in, not getAmount().
        optionModel.setAmount(quantity);

        return optionModel;
    }
}
