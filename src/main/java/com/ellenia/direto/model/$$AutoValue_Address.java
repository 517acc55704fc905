/*
 * Address value whose seventeen fields are final, set once in the constructor and read through
 * final getters, with value-based equals, hashCode and toString. No field is required, so every
 * method here treats null as an ordinary value. equals accepts any Address and compares it through
 * its getters, field by field, with null equal only to null. hashCode mixes the same fields in the
 * same order, so equal addresses hash alike. The nested Builder gathers values through chained
 * setters or by copying an existing Address, and build passes them in constructor order to new
 * AutoValue_Address.
 */
package com.ellenia.direto.model;

abstract class $$AutoValue_Address extends Address {
    final Long id;
    final String street;
    /**
     * zipcode backs getZipcodePrefix and zipCode backs getZipcodeSuffix; the names differ only in
     * case, so swapping them in an edit still compiles.
     */
    final String zipcode;
    final String zipCode;
    final String number;
    final String complement;
    final String city;
    final String state;
    final String neighborhood;
    /**
     * lat/lng and geoLat/geoLng are separate string pairs; nothing here parses them as numbers or
     * relates one pair to the other.
     */
    final String lat;
    final String lng;
    final String geoLat;
    final String geoLng;
    final UserAddress userAddress;
    /**
     * isTakeout is a boxed Integer, so besides any numeric value it can be null.
     */
    final Integer isTakeout;
    final String simpleFormattedAddress;
    final DeliveryFee deliveryFee;

    /**
     * No argument is checked, so any field may be null; equals, hashCode and toString all handle
     * that.
     */
    $$AutoValue_Address(Long id, String street, String zipcode, String zipCode, String number, String complement, String city, String state, String neighborhood, String lat, String lng, String geoLat, String geoLng, UserAddress userAddress, Integer isTakeout, String simpleFormattedAddress, DeliveryFee deliveryFee) {
        this.id = id;
        this.street = street;
        this.zipcode = zipcode;
        this.zipCode = zipCode;
        this.number = number;
        this.complement = complement;
        this.city = city;
        this.state = state;
        this.neighborhood = neighborhood;
        this.lat = lat;
        this.lng = lng;
        this.geoLat = geoLat;
        this.geoLng = geoLng;
        this.userAddress = userAddress;
        this.isTakeout = isTakeout;
        this.simpleFormattedAddress = simpleFormattedAddress;
        this.deliveryFee = deliveryFee;
    }

    @Override
    public final Long getId() {
        return this.id;
    }

    @Override
    public final String getStreet() {
        return this.street;
    }

    @Override
    public final String getZipcodePrefix() {
        return this.zipcode;
    }

    @Override
    public final String getZipcodeSuffix() {
        return this.zipCode;
    }

    @Override
    public final String getNumber() {
        return this.number;
    }

    @Override
    public final String getComplement() {
        return this.complement;
    }

    @Override
    public final String getCity() {
        return this.city;
    }

    @Override
    public final String getState() {
        return this.state;
    }

    @Override
    public final String getNeighborhood() {
        return this.neighborhood;
    }

    @Override
    public final String getLat() {
        return this.lat;
    }

    @Override
    public final String getLng() {
        return this.lng;
    }

    @Override
    public final String getGeoLat() {
        return this.geoLat;
    }

    @Override
    public final String getGeoLng() {
        return this.geoLng;
    }

    @Override
    public final UserAddress getUserAddress() {
        return this.userAddress;
    }

    /**
     * Returns the raw Integer, so a caller must check for null before unboxing or get a
     * NullPointerException.
     */
    @Override
    public final Integer getIsTakeout() {
        return this.isTakeout;
    }

    @Override
    public final String getSimpleFormattedAddress() {
        return this.simpleFormattedAddress;
    }

    @Override
    public final DeliveryFee getDeliveryFee() {
        return this.deliveryFee;
    }

    @Override
    public String toString() {
        // Labels use snake_case (zip_code, geo_lat, user_address and so on) while zipcode keeps
        // its plain name, so both zip fields appear side by side.
        return "Address{id=" + this.id + ", street=" + this.street + ", zipcode=" + this.zipcode + ", zip_code=" + this.zipCode + ", number=" + this.number + ", complement=" + this.complement + ", city=" + this.city + ", state=" + this.state + ", neighborhood=" + this.neighborhood + ", lat=" + this.lat + ", lng=" + this.lng + ", geo_lat=" + this.geoLat + ", geo_lng=" + this.geoLng + ", user_address=" + this.userAddress + ", is_takeout=" + this.isTakeout + ", simple_formatted_address=" + this.simpleFormattedAddress + ", delivery_fee=" + this.deliveryFee + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An instanceof test rather than a class comparison means any Address implementation with
        // the same getter values counts as equal to this one.
        if (o instanceof Address) {
            Address that = (Address) o;
            // This side reads its own fields directly and the other side through getters, and the
            // first mismatch short-circuits to false. Example: two addresses that differ only by
            // street "A" against null fail at the street test.
            if ((this.id == null ? that.getId() == null : this.id.equals(that.getId())) && (this.street == null ? that.getStreet() == null : this.street.equals(that.getStreet())) && (this.zipcode == null ? that.getZipcodePrefix() == null : this.zipcode.equals(that.getZipcodePrefix())) && (this.zipCode == null ? that.getZipcodeSuffix() == null : this.zipCode.equals(that.getZipcodeSuffix())) && (this.number == null ? that.getNumber() == null : this.number.equals(that.getNumber())) && (this.complement == null ? that.getComplement() == null : this.complement.equals(that.getComplement())) && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity())) && (this.state == null ? that.getState() == null : this.state.equals(that.getState())) && (this.neighborhood == null ? that.getNeighborhood() == null : this.neighborhood.equals(that.getNeighborhood())) && (this.lat == null ? that.getLat() == null : this.lat.equals(that.getLat())) && (this.lng == null ? that.getLng() == null : this.lng.equals(that.getLng())) && (this.geoLat == null ? that.getGeoLat() == null : this.geoLat.equals(that.getGeoLat())) && (this.geoLng == null ? that.getGeoLng() == null : this.geoLng.equals(that.getGeoLng())) && (this.userAddress == null ? that.getUserAddress() == null : this.userAddress.equals(that.getUserAddress())) && (this.isTakeout == null ? that.getIsTakeout() == null : this.isTakeout.equals(that.getIsTakeout())) && (this.simpleFormattedAddress == null ? that.getSimpleFormattedAddress() == null : this.simpleFormattedAddress.equals(that.getSimpleFormattedAddress()))) {
                // deliveryFee is checked last and on its own: both null, or equals() true, returns
                // true, and anything else falls through to false.
                if (this.deliveryFee == null) {
                    if (that.getDeliveryFee() == null) {
                        return true;
                    }
                } else if (this.deliveryFee.equals(that.getDeliveryFee())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs a field hash (0 for null) into the running result and multiplies by
        // 1000003, wrapping on int overflow. With a null id this first step is (0 ^ 1000003) *
        // 1000003, which wraps to -721379959.
        int result = ((this.id == null ? 0 : this.id.hashCode()) ^ 1000003) * 1000003;
        result = ((this.street == null ? 0 : this.street.hashCode()) ^ result) * 1000003;
        result = ((this.zipcode == null ? 0 : this.zipcode.hashCode()) ^ result) * 1000003;
        result = ((this.zipCode == null ? 0 : this.zipCode.hashCode()) ^ result) * 1000003;
        result = ((this.number == null ? 0 : this.number.hashCode()) ^ result) * 1000003;
        result = ((this.complement == null ? 0 : this.complement.hashCode()) ^ result) * 1000003;
        result = ((this.city == null ? 0 : this.city.hashCode()) ^ result) * 1000003;
        result = ((this.state == null ? 0 : this.state.hashCode()) ^ result) * 1000003;
        result = ((this.neighborhood == null ? 0 : this.neighborhood.hashCode()) ^ result) * 1000003;
        result = ((this.lat == null ? 0 : this.lat.hashCode()) ^ result) * 1000003;
        result = ((this.lng == null ? 0 : this.lng.hashCode()) ^ result) * 1000003;
        result = ((this.geoLat == null ? 0 : this.geoLat.hashCode()) ^ result) * 1000003;
        result = ((this.geoLng == null ? 0 : this.geoLng.hashCode()) ^ result) * 1000003;
        result = ((this.userAddress == null ? 0 : this.userAddress.hashCode()) ^ result) * 1000003;
        result = ((this.isTakeout == null ? 0 : this.isTakeout.hashCode()) ^ result) * 1000003;
        result = ((this.simpleFormattedAddress == null ? 0 : this.simpleFormattedAddress.hashCode()) ^ result) * 1000003;
        // The last field is XORed in without a final multiply, and a null deliveryFee contributes
        // 0.
        return result ^ (this.deliveryFee != null ? this.deliveryFee.hashCode() : 0);
    }

    /**
     * There are no setters for geoLat, geoLng or userAddress. They get values only
     * through Builder(Address); from the empty builder they stay null.
     */
    static final class Builder extends Address.Builder {
        private Long id;
        private String street;
        private String zipcode;
        private String zipCode;
        private String number;
        private String complement;
        private String city;
        private String state;
        private String neighborhood;
        private String lat;
        private String lng;
        private String geoLat;
        private String geoLng;
        private UserAddress userAddress;
        private Integer isTakeout;
        private String simpleFormattedAddress;
        private DeliveryFee deliveryFee;

        /**
         * Starts with every field null; build still succeeds because nothing is required.
         */
        Builder() {
        }

        /**
         * Copies every field through the getters, so rebuilding an Address keeps the three fields
         * that have no setter.
         */
        Builder(Address source) {
            this.id = source.getId();
            this.street = source.getStreet();
            this.zipcode = source.getZipcodePrefix();
            this.zipCode = source.getZipcodeSuffix();
            this.number = source.getNumber();
            this.complement = source.getComplement();
            this.city = source.getCity();
            this.state = source.getState();
            this.neighborhood = source.getNeighborhood();
            this.lat = source.getLat();
            this.lng = source.getLng();
            this.geoLat = source.getGeoLat();
            this.geoLng = source.getGeoLng();
            // References are copied, not cloned, so the rebuilt Address shares the same
            // UserAddress and DeliveryFee objects as the source.
            this.userAddress = source.getUserAddress();
            this.isTakeout = source.getIsTakeout();
            this.simpleFormattedAddress = source.getSimpleFormattedAddress();
            this.deliveryFee = source.getDeliveryFee();
        }

        /**
         * Each setter returns this as Address.Builder so calls chain, and setting a field twice
         * keeps the last value.
         */
        @Override
        public final Address.Builder setId(Long id) {
            this.id = id;
            return this;
        }

        @Override
        public final Address.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public final Address.Builder setZipcodePrefix(String zipcode) {
            this.zipcode = zipcode;
            return this;
        }

        @Override
        public final Address.Builder setZipcodeSuffix(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        @Override
        public final Address.Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        @Override
        public final Address.Builder setComplement(String complement) {
            this.complement = complement;
            return this;
        }

        @Override
        public final Address.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public final Address.Builder setState(String state) {
            this.state = state;
            return this;
        }

        @Override
        public final Address.Builder setNeighborhood(String neighborhood) {
            this.neighborhood = neighborhood;
            return this;
        }

        @Override
        public final Address.Builder setLat(String lat) {
            this.lat = lat;
            return this;
        }

        @Override
        public final Address.Builder setLng(String lng) {
            this.lng = lng;
            return this;
        }

        @Override
        public final Address.Builder setIsTakeout(Integer isTakeout) {
            this.isTakeout = isTakeout;
            return this;
        }

        @Override
        public final Address.Builder setSimpleFormattedAddress(String simpleFormattedAddress) {
            this.simpleFormattedAddress = simpleFormattedAddress;
            return this;
        }

        @Override
        public final Address.Builder setDeliveryFee(DeliveryFee deliveryFee) {
            this.deliveryFee = deliveryFee;
            return this;
        }

        @Override
        public final Address build() {
            // Arguments must follow the constructor's order exactly. build does not reset the
            // builder, so each call returns a new Address from the current values.
            return new AutoValue_Address(this.id, this.street, this.zipcode, this.zipCode, this.number, this.complement, this.city, this.state, this.neighborhood, this.lat, this.lng, this.geoLat, this.geoLng, this.userAddress, this.isTakeout, this.simpleFormattedAddress, this.deliveryFee);
        }
    }
}
