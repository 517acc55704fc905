/*
 * Models an address as an immutable value that implements Parcelable, is read and written as JSON
 * through a Gson type adapter, and is created through the nested Builder. Three helpers turn it
 * into other shapes. toMap builds a string-keyed map with empty strings for missing text,
 * toAddressModel copies the fields into a mutable AddressModel, and getSummary joins street,
 * number and complement into one line. The zip code is held as a prefix and a suffix, and both
 * toMap and toAddressModel join them with TextHelper.joinZipcode.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.Utils;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class Address implements Parcelable {

    /**
     * Returns the adapter Gson uses to read and write an Address, built around the given Gson
     * instance.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new $AutoValue_Address.GsonTypeAdapter(gson);
    }

    public abstract Long getId();

    public abstract String getStreet();

    public abstract String getZipcodePrefix();

    public abstract String getZipcodeSuffix();

    public abstract String getNumber();

    public abstract String getComplement();

    public abstract String getCity();

    public abstract String getState();

    public abstract String getNeighborhood();

    public abstract String getLat();

    public abstract String getLng();

    public abstract String getGeoLat();

    public abstract String getGeoLng();

    public abstract UserAddress getUserAddress();

    public abstract Integer getIsTakeout();

    public abstract String getSimpleFormattedAddress();

    public abstract DeliveryFee getDeliveryFee();

    // -- LOGIC OPERATIONS -- //

    public final Map<String, Object> toMap(final String prefix) {
        // Sixteen initial slots cover the nine text entries plus the optional id and delivery_fee
        // entries.
        final Map<String, Object> map = new ArrayMap<>(16);
        map.put("zipcode", TextHelper.joinZipcode(getZipcodePrefix(), getZipcodeSuffix()));
        // Null text fields become empty strings, so each of these keys is present whatever the
        // address holds.
        map.put("street", getStreet() != null ? getStreet() : "");
        map.put("number", getNumber() != null ? getNumber() : "");
        map.put("neighborhood", getNeighborhood() != null ? getNeighborhood() : "");
        map.put("city", getCity() != null ? getCity() : "");
        map.put("state", getState() != null ? getState() : "");
        map.put("complement", getComplement() != null ? getComplement() : "");

        map.put("lat", getLat() != null ? getLat() : "");
        map.put("lng", getLng() != null ? getLng() : "");

        // The id is added only when set, as its decimal string, so 42 becomes "42".
        if (this.getId() != null) {
            map.put("id", String.valueOf(this.getId()));
        }

        if (this.getDeliveryFee() != null) {
            final DeliveryFee fee = this.getDeliveryFee();
            final Map<String, Object> feeMap = new ArrayMap<>();
            // The fee is reduced to a nested map holding only its id. A null id is stored as the
            // Integer 0 and any other id as its string form.
            feeMap.put("id", fee.getId() == null ? 0 : String.valueOf(fee.getId()));
            map.put("delivery_fee", feeMap);
        }

        // With a non-null, non-empty prefix, the result of Utils.flattenWithPrefix is returned in
        // place of the map; a null or empty prefix returns the map as built.
        if (prefix != null && !prefix.isEmpty())
            return Utils.flattenWithPrefix(prefix, map);

        return map;
    }

    public final AddressModel toAddressModel() {
        final AddressModel model = new AddressModel();
        model.setStreet(this.getStreet());
        model.setZipcode(TextHelper.joinZipcode(this.getZipcodePrefix(), this.getZipcodeSuffix()));
        model.setNumber(this.getNumber());
        model.setComplement(this.getComplement());
        model.setCity(this.getCity());
        model.setState(this.getState());
        model.setNeighborhood(this.getNeighborhood());
        // The delivery fee is converted through its toModel method, and a missing fee stays null.
        model.setDeliveryFee(this.getDeliveryFee() == null ? null : this.getDeliveryFee().toModel());
        model.setLat(this.getLat());
        model.setLng(this.getLng());
        // Only an isTakeout of exactly 1 sets takeout; null or any other value gives false.
        model.setTakeout(this.getIsTakeout() != null && this.getIsTakeout() == 1);
        model.setSimpleFormattedAddress(this.getSimpleFormattedAddress());
        return model;
    }

    // -- STATIC METHODS -- //

    public static Builder builder() {
        return new $$AutoValue_Address.Builder();
    }

    public static Address.Builder toBuilder(final Address address) {
        // The given address is passed straight to the builder's constructor, with no null check
        // here.
        return new $$AutoValue_Address.Builder(address);
    }

    // -- HELPERS -- //

    public final String getSummary() {

        // Each non-empty part is appended, with a comma and space only when something came before
        // it. Street "Main St", number "10" and a null complement give "Main St, 10". An empty
        // street with number "10" and complement "Apt 2" gives "10, Apt 2". All parts empty give
        // an empty string.
        String summary = "";

        if (this.getStreet() != null && !this.getStreet().isEmpty())
            summary += this.getStreet();

        if (this.getNumber() != null && !this.getNumber().isEmpty()) {
            if (!summary.isEmpty())
                summary += ", ";

            summary += this.getNumber();
        }

        if (this.getComplement() != null && !this.getComplement().isEmpty()) {
            if (!summary.isEmpty())
                summary += ", ";

            summary += this.getComplement();
        }

        return summary;
    }

    // -- CLASS BUILDER --//

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(final Long value);

        public abstract Builder setStreet(final String value);

        public abstract Builder setZipcodePrefix(final String value);

        public abstract Builder setZipcodeSuffix(final String value);

        public abstract Builder setNumber(final String value);

        public abstract Builder setComplement(final String value);

        public abstract Builder setCity(final String value);

        public abstract Builder setState(final String value);

        public abstract Builder setNeighborhood(final String value);

        public abstract Builder setLat(final String value);

        public abstract Builder setLng(final String value);

        public abstract Builder setIsTakeout(final Integer value);

        public abstract Builder setSimpleFormattedAddress(final String value);

        public abstract Builder setDeliveryFee(final DeliveryFee value);

        public abstract Address build();
    }

}
