/*
 * Menu item value type, read from JSON by a Gson adapter and passed between Android components as
 * a Parcelable, with every field nullable. It converts to an ItemModel, and it computes a unit
 * price from chosen options by streaming PropertyOptionAmount entries through the Item$$Lambda$
 * classes. The entries first pass null and amount checks, then each distinct property gets one
 * aggregation, and the results are summed onto the base price.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ellenia.direto.model.io.ItemModel;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collection;
import java.util.List;

import rx.Observable;

@AutoValue
public abstract class Item implements Parcelable {

    @Nullable
    public abstract Long getItemId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract Double getPrice();

    @Nullable
    public abstract String getFormattedPrice();

    @Nullable
    public abstract String getType();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getEncodedName();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract Integer getStoreId();

    @Nullable
    public abstract String getStatus();

    @Nullable
    public abstract String getOriginalStatus();

    @Nullable
    public abstract String getCoverPhoto();

    @Nullable
    public abstract Double getTotalPrice();

    @Nullable
    public abstract String getFormattedTotal();

    @Nullable
    public abstract Integer getAmount();

    @Nullable
    public abstract String getComments();

    @Nullable
    public abstract List<Property> getProperties();

    public static TypeAdapter<Item> typeAdapter(Gson gson) {
        return new $AutoValue_Item.GsonTypeAdapter(gson);
    }

    /**
     * Copies only the id, name, type, encoded name, description, price, status and cover photo;
     * totals, amount, comments and properties are not copied.
     */
    public final ItemModel toModel() {

        ItemModel itemModel = new ItemModel();
        itemModel.setId(getItemId());
        itemModel.setName(getName());
        itemModel.setType(getType());
        itemModel.setEncodedName(getEncodedName());
        itemModel.setDescription(getDescription());
        itemModel.setNumericPrice(getPrice());
        itemModel.setStatus(getStatus());
        itemModel.setCoverPhoto(getCoverPhoto());

        return itemModel;
    }

    /**
     * The unit price with the chosen options: the item's price plus, for each property with a
     * chosen option, the options' prices combined by the property's aggregation type.
     */
    @SuppressWarnings("unchecked")
    public final Observable<Double> calculatePrice(Collection<PropertyOptionAmount> values) {
        // Entries must be non-null, have a property and have a positive amount. Properties are
        // de-duplicated by id, each is aggregated over all values, and an unknown aggregation adds
        // nothing. The sum starts from the base price, or from 0.0 when the price is absent. For
        // example, with a price of 10.0, a HIGHER property whose chosen options cost 2.0 and 3.0
        // adds 3.0, giving 13.0.
        return Observable.from(values)
                .filter(Item$$Lambda$1.get$Lambda())
                .filter(Item$$Lambda$2.get$Lambda())
                .filter(Item$$Lambda$3.get$Lambda())
                .map(Item$$Lambda$4.get$Lambda())
                .distinct(Item$$Lambda$5.get$Lambda())
                .flatMap(Item$$Lambda$6.lambdaFactory$(values))
                .reduce(getPrice() != null ? getPrice() : 0.0, Item$$Lambda$7.get$Lambda());
    }
}
