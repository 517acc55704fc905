/*
 * Holds an immutable Store with twenty-six fields. Twenty are checked for null in the constructor.
 * The other six, offlinePaymentAvailable, hideAddress, takeoutTime, cheapestDeliveryFee,
 * reliableCheapestDeliveryFee and brand, may be null. Getters return fields unchanged, some under
 * other names, such as getLatitude for lat and isOpen for isOpenNow. The store nests an Address, a
 * StoreSettings and a Brand, and its toString, equals and hashCode call theirs, so StoreSettings'
 * methods take part directly.
 */
package com.ellenia.direto.model;

/**
 * Classe base gerada pelo Auto-Value para o tipo Store.
 * A implementação da classe final deve herdar desta classe.
 */
abstract class $$AutoValue_Store extends Store {
    final Long id;
    final String name;
    final String description;
    final String encodedName;
    /**
     * lat and lng are compared with Double.equals, so coordinates must match exactly: 1.0 and
     * 1.0000001 make two different stores.
     */
    final Double lat;
    final Double lng;
    final Double minimumOrder;
    final Integer minWaitingTime;
    final Integer maxWaitingTime;
    final String coverPhoto;
    final String logoPhoto;
    final String formattedMinimumOrder;
    final Boolean isOpenNow;
    /**
     * deliveryStatus, canOrder and takeoutStatus are Integers, not Booleans, and all three are
     * required, so unboxing their getters' results to int cannot throw.
     */
    final Integer deliveryStatus;
    final Integer canOrder;
    final String formattedContactTelephone;
    final Boolean onlinePaymentAvailable;
    final Boolean offlinePaymentAvailable;
    final Integer takeoutStatus;
    final Boolean hideAddress;
    final Integer takeoutTime;
    final Double cheapestDeliveryFee;
    final Boolean reliableCheapestDeliveryFee;
    /**
     * address and settings are required, while brand may be null.
     */
    final Address address;
    final StoreSettings settings;
    final Brand brand;

    $$AutoValue_Store(
            Long id,
            String name,
            String description,
            String encodedName,
            Double lat,
            Double lng,
            Double minimumOrder,
            Integer minWaitingTime,
            Integer maxWaitingTime,
            String coverPhoto,
            String logoPhoto,
            String formattedMinimumOrder,
            Boolean isOpenNow,
            Integer deliveryStatus,
            Integer canOrder,
            String formattedContactTelephone,
            Boolean onlinePaymentAvailable,
            Boolean offlinePaymentAvailable,
            Integer takeoutStatus,
            Boolean hideAddress,
            Integer takeoutTime,
            Double cheapestDeliveryFee,
            Boolean reliableCheapestDeliveryFee,
            Address address,
            StoreSettings settings,
            Brand brand) {
        // Checks run in parameter order and stop at the first null required argument. For example,
        // a null minimumOrder with everything before it set gives "Null minimum_order".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (encodedName == null) {
            throw new NullPointerException("Null encoded_name");
        }
        this.encodedName = encodedName;
        if (lat == null) {
            throw new NullPointerException("Null lat");
        }
        this.lat = lat;
        if (lng == null) {
            throw new NullPointerException("Null lng");
        }
        this.lng = lng;
        if (minimumOrder == null) {
            throw new NullPointerException("Null minimum_order");
        }
        this.minimumOrder = minimumOrder;
        if (minWaitingTime == null) {
            throw new NullPointerException("Null min_waiting_time");
        }
        this.minWaitingTime = minWaitingTime;
        if (maxWaitingTime == null) {
            throw new NullPointerException("Null max_waiting_time");
        }
        this.maxWaitingTime = maxWaitingTime;
        if (coverPhoto == null) {
            throw new NullPointerException("Null cover_photo");
        }
        this.coverPhoto = coverPhoto;
        if (logoPhoto == null) {
            throw new NullPointerException("Null logo_photo");
        }
        this.logoPhoto = logoPhoto;
        if (formattedMinimumOrder == null) {
            throw new NullPointerException("Null formatted_minimum_order");
        }
        this.formattedMinimumOrder = formattedMinimumOrder;
        if (isOpenNow == null) {
            throw new NullPointerException("Null is_open_now");
        }
        this.isOpenNow = isOpenNow;
        if (deliveryStatus == null) {
            throw new NullPointerException("Null delivery_status");
        }
        this.deliveryStatus = deliveryStatus;
        if (canOrder == null) {
            throw new NullPointerException("Null can_order");
        }
        this.canOrder = canOrder;
        if (formattedContactTelephone == null) {
            throw new NullPointerException("Null formatted_contact_telephone");
        }
        this.formattedContactTelephone = formattedContactTelephone;
        if (onlinePaymentAvailable == null) {
            throw new NullPointerException("Null online_payment_available");
        }
        this.onlinePaymentAvailable = onlinePaymentAvailable;
        // Not checked, unlike onlinePaymentAvailable just above, so isOfflinePaymentAvailable()
        // can return null.
        this.offlinePaymentAvailable = offlinePaymentAvailable;
        // Checks resume with takeoutStatus after the unchecked offlinePaymentAvailable.
        if (takeoutStatus == null) {
            throw new NullPointerException("Null takeout_status");
        }
        this.takeoutStatus = takeoutStatus;
        // These four are stored unchecked and may be null, and so may their getters' results.
        this.hideAddress = hideAddress;
        this.takeoutTime = takeoutTime;
        this.cheapestDeliveryFee = cheapestDeliveryFee;
        this.reliableCheapestDeliveryFee = reliableCheapestDeliveryFee;
        // address and settings are checked last among the required fields, so a null address is
        // reported only when every earlier required argument is present.
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
        // brand is stored unchecked, so getBrand can return null.
        this.brand = brand;
    }

    @Override
    public final Long getStoreId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getEncodedName() {
        return encodedName;
    }

    /**
     * getLatitude and getLongitude return the required lat and lng, so neither returns null.
     */
    @Override
    public final Double getLatitude() {
        return lat;
    }

    @Override
    public final Double getLongitude() {
        return lng;
    }

    @Override
    public final Double getMinimumOrder() {
        return minimumOrder;
    }

    @Override
    public final Integer getMinWaitingTime() {
        return minWaitingTime;
    }

    @Override
    public final Integer getMaxWaitingTime() {
        return maxWaitingTime;
    }

    @Override
    public final String getCoverPhoto() {
        return coverPhoto;
    }

    @Override
    public final String getLogoPhoto() {
        return logoPhoto;
    }

    @Override
    public final String getFormattedMinimumOrder() {
        return formattedMinimumOrder;
    }

    /**
     * isOpen returns isOpenNow, which the constructor made non-null, so if (store.isOpen()) cannot
     * throw on unboxing.
     */
    @Override
    public final Boolean isOpen() {
        return isOpenNow;
    }

    @Override
    public final Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    @Override
    public final Integer getCanOrder() {
        return canOrder;
    }

    @Override
    public final String getFormattedContactTelephone() {
        return formattedContactTelephone;
    }

    @Override
    public final Boolean isOnlinePaymentAvailable() {
        return onlinePaymentAvailable;
    }

    /**
     * Can be null. Writing if (store.isOfflinePaymentAvailable()) on such a store throws
     * NullPointerException, so compare with Boolean.TRUE instead.
     */
    @Override
    public final Boolean isOfflinePaymentAvailable() {
        return offlinePaymentAvailable;
    }

    @Override
    public final Integer getTakeoutStatus() {
        return takeoutStatus;
    }

    /**
     * Can be null, with the same unboxing risk as isOfflinePaymentAvailable().
     */
    @Override
    public final Boolean isHideAddress() {
        return hideAddress;
    }

    /**
     * getTakeoutTime may return null, and unboxing a null to int throws NullPointerException.
     */
    @Override
    public final Integer getTakeoutTime() {
        return takeoutTime;
    }

    /**
     * getCheapestDeliveryFee may return null, and reading a null as a double throws
     * NullPointerException.
     */
    @Override
    public final Double getCheapestDeliveryFee() {
        return cheapestDeliveryFee;
    }

    /**
     * Can be null, with the same unboxing risk as isOfflinePaymentAvailable().
     */
    @Override
    public final Boolean isReliableCheapestDeliveryFee() {
        return reliableCheapestDeliveryFee;
    }

    @Override
    public final Address getAddress() {
        return address;
    }

    @Override
    public final StoreSettings getSettings() {
        return settings;
    }

    /**
     * getBrand may return null, so any call made on its result needs a null test first.
     */
    @Override
    public final Brand getBrand() {
        return brand;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString. settings appears as
        // "settings=StoreSettings{currency=..., ...}", and a missing brand prints as "brand=null".
        return "Store{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "encoded_name=" + encodedName + ", "
                + "lat=" + lat + ", "
                + "lng=" + lng + ", "
                + "minimum_order=" + minimumOrder + ", "
                + "min_waiting_time=" + minWaitingTime + ", "
                + "max_waiting_time=" + maxWaitingTime + ", "
                + "cover_photo=" + coverPhoto + ", "
                + "logo_photo=" + logoPhoto + ", "
                + "formatted_minimum_order=" + formattedMinimumOrder + ", "
                + "is_open_now=" + isOpenNow + ", "
                + "delivery_status=" + deliveryStatus + ", "
                + "can_order=" + canOrder + ", "
                + "formatted_contact_telephone=" + formattedContactTelephone + ", "
                + "online_payment_available=" + onlinePaymentAvailable + ", "
                + "offline_payment_available=" + offlinePaymentAvailable + ", "
                + "takeout_status=" + takeoutStatus + ", "
                + "hide_address=" + hideAddress + ", "
                + "takeout_time=" + takeoutTime + ", "
                + "cheapest_delivery_fee=" + cheapestDeliveryFee + ", "
                + "reliable_cheapest_delivery_fee=" + reliableCheapestDeliveryFee + ", "
                + "address=" + address + ", "
                + "settings=" + settings + ", "
                + "brand=" + brand
                + "}";
    }

    /**
     * Must read the same fields as hashCode, in step, or equal stores could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Store implementation can match because its values are read through getters. A null o
        // fails instanceof and the method returns false.
        if (o instanceof Store) {
            Store that = (Store) o;
            // Each field is compared with its own getter on the other Store. The required fields
            // skip the null test because the constructor guarantees them. address and settings are
            // compared with their own equals, so they must define value equality for two Stores to
            // ever match unless they are the same instance.
            return this.id.equals(that.getStoreId())
                    && this.name.equals(that.getName())
                    && this.description.equals(that.getDescription())
                    && this.encodedName.equals(that.getEncodedName())
                    && this.lat.equals(that.getLatitude())
                    && this.lng.equals(that.getLongitude())
                    && this.minimumOrder.equals(that.getMinimumOrder())
                    && this.minWaitingTime.equals(that.getMinWaitingTime())
                    && this.maxWaitingTime.equals(that.getMaxWaitingTime())
                    && this.coverPhoto.equals(that.getCoverPhoto())
                    && this.logoPhoto.equals(that.getLogoPhoto())
                    && this.formattedMinimumOrder.equals(that.getFormattedMinimumOrder())
                    && this.isOpenNow.equals(that.isOpen())
                    && this.deliveryStatus.equals(that.getDeliveryStatus())
                    && this.canOrder.equals(that.getCanOrder())
                    && this.formattedContactTelephone.equals(that.getFormattedContactTelephone())
                    && this.onlinePaymentAvailable.equals(that.isOnlinePaymentAvailable())
                    && (this.offlinePaymentAvailable == null ? that.isOfflinePaymentAvailable() == null : this.offlinePaymentAvailable.equals(that.isOfflinePaymentAvailable()))
                    && this.takeoutStatus.equals(that.getTakeoutStatus())
                    && (this.hideAddress == null ? that.isHideAddress() == null : this.hideAddress.equals(that.isHideAddress()))
                    && (this.takeoutTime == null ? that.getTakeoutTime() == null : this.takeoutTime.equals(that.getTakeoutTime()))
                    && (this.cheapestDeliveryFee == null ? that.getCheapestDeliveryFee() == null : this.cheapestDeliveryFee.equals(that.getCheapestDeliveryFee()))
                    && (this.reliableCheapestDeliveryFee == null ? that.isReliableCheapestDeliveryFee() == null : this.reliableCheapestDeliveryFee.equals(that.isReliableCheapestDeliveryFee()))
                    && this.address.equals(that.getAddress())
                    && this.settings.equals(that.getSettings())
                    && (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over all twenty-six fields. The hashes
        // of address, settings and, when present, brand feed in, so any change in how those types
        // hash changes a Store's hash.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= encodedName.hashCode();
        h *= 1000003;
        h ^= lat.hashCode();
        h *= 1000003;
        h ^= lng.hashCode();
        h *= 1000003;
        h ^= minimumOrder.hashCode();
        h *= 1000003;
        h ^= minWaitingTime.hashCode();
        h *= 1000003;
        h ^= maxWaitingTime.hashCode();
        h *= 1000003;
        h ^= coverPhoto.hashCode();
        h *= 1000003;
        h ^= logoPhoto.hashCode();
        h *= 1000003;
        h ^= formattedMinimumOrder.hashCode();
        h *= 1000003;
        h ^= isOpenNow.hashCode();
        h *= 1000003;
        h ^= deliveryStatus.hashCode();
        h *= 1000003;
        h ^= canOrder.hashCode();
        h *= 1000003;
        h ^= formattedContactTelephone.hashCode();
        h *= 1000003;
        h ^= onlinePaymentAvailable.hashCode();
        h *= 1000003;
        h ^= (offlinePaymentAvailable == null) ? 0 : offlinePaymentAvailable.hashCode();
        h *= 1000003;
        h ^= takeoutStatus.hashCode();
        h *= 1000003;
        h ^= (hideAddress == null) ? 0 : hideAddress.hashCode();
        h *= 1000003;
        h ^= (takeoutTime == null) ? 0 : takeoutTime.hashCode();
        h *= 1000003;
        h ^= (cheapestDeliveryFee == null) ? 0 : cheapestDeliveryFee.hashCode();
        h *= 1000003;
        h ^= (reliableCheapestDeliveryFee == null) ? 0 : reliableCheapestDeliveryFee.hashCode();
        h *= 1000003;
        // settings.hashCode is StoreSettings.hashCode, which in turn mixes its seven fields.
        h ^= address.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        // A null brand counts as 0, so a store with no brand hashes as though the brand's hash
        // were 0.
        h ^= (brand == null) ? 0 : brand.hashCode();
        return h;
    }
}
