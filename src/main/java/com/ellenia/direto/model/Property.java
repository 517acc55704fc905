/*
 * Option group of an item, read from JSON by Gson and passed between Android components as a
 * Parcelable, with all fields nullable. Its type says how options are chosen, and its aggregation
 * string selects how Item.calculatePrice combines the chosen options' prices. It also converts to
 * a PropertyModel.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ellenia.direto.model.io.PropertyModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Property implements Parcelable {

    /**
     * These are values of getType(); isRadio tests against TYPE_RADIO.
     */
    public static String TYPE_CHECKBOX = "CHECKBOX";
    public static String TYPE_RADIO = "RADIO";
    public static String TYPE_MULTIPLE = "MULTIPLE";

    /**
     * Item$$Lambda$6 compares getAggregation() with these values using case-sensitive equals, so
     * "sum" in lower case matches none of them and the property adds nothing to the price.
     */
    public static String AGGREGATE_AVERAGE = "AVERAGE";
    public static String AGGREGATE_HIGHER = "HIGHER";
    public static String AGGREGATE_SMALLER = "SMALLER";
    public static String AGGREGATE_SUM = "SUM";

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract Long getItemId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getAggregation();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getType();

    @Nullable
    public abstract String getComboMaxChoices();

    @Nullable
    public abstract String getComboMinChoices();

    @Nullable
    public abstract List<Option> getOptions();

    /**
     * The constant is the receiver and the comparison ignores case, so a null type returns false
     * and "radio" counts as radio.
     */
    public final boolean isRadio() {

        return TYPE_RADIO.equalsIgnoreCase(getType());
    }

    public static TypeAdapter<Property> typeAdapter(Gson gson) {
        return new $AutoValue_Property.GsonTypeAdapter(gson);
    }

    /**
     * Builds a new PropertyModel from selected fields. Null fields stay null; options and the item
     * id are not copied.
     */
    public final PropertyModel toModel() {

        PropertyModel propertyModel = new PropertyModel();
        propertyModel.setId(getId());
        propertyModel.setName(getName());
        propertyModel.setDescription(getDescription());
        propertyModel.setChoiceType(getType());
        propertyModel.setComboMaxChoices(getComboMaxChoices());
        propertyModel.setComboMinChoice(getComboMinChoices());
        // The aggregation is stored as the model's price calculation type, so the model keeps the
        // rule that Item.calculatePrice branches on.
        propertyModel.setPriceCalculationType(getAggregation());

        return propertyModel;
    }
}
