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
    public abstract String getTitle();

    @Nullable
    public abstract Double getPrice();

    @Nullable
    public abstract Integer getMinQuantity();

    @Nullable
    public abstract Integer getMaxQuantity();

    @Nullable
    public abstract Integer getStep();

    @Nullable
    public abstract Long getTimestamp();

    @Nullable
    public abstract String getImage();

    @Nullable
    public abstract String getDescription();

    /**
     * An absent minimum quantity means 1, so callers always get a usable int.
     */
    public final int getMinimum() {
        return getMinQuantity() == null ? 1 : getMinQuantity();
    }

    /**
     * An absent maximum also means 1, allowing a single unit.
     */
    public final int getMaximum() {
        return getMaxQuantity() == null ? 1 : getMaxQuantity();
    }

    public static TypeAdapter<Option> typeAdapter(Gson gson) {
        return new $AutoValue_Option.GsonTypeAdapter(gson);
    }

    public final OptionModel toModel(int quantity, boolean divide) {

        OptionModel optionModel = new OptionModel();
        optionModel.setName2(getOptionId());
        optionModel.setName(getTitle());
        optionModel.setDescription(getImage());
        // With divide set, the price is split per unit: 9.0 over quantity 3 gives 3.0. Quantity 0
        // gives Infinity, and a null price throws.
        optionModel.setPrice(divide ? getPrice() / quantity : getPrice());
        optionModel.setStatus(getDescription());
        optionModel.setAmount(quantity);

        return optionModel;
    }
}
