/*
 * Holds a store's twenty-six values and flattens them into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order as constructor arguments, so the two sequences must stay aligned value for
 * value. A field that may be null is preceded by an int flag: 1 means null, and 0 means a value
 * follows. Boxed numbers and booleans without a flag are unboxed directly and must be non-null.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Store extends $AutoValue_Store {

  public static final Parcelable.Creator<AutoValue_Store> CREATOR
      = new Parcelable.Creator<AutoValue_Store>() {
    @Override
    public AutoValue_Store createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each read here consumes the parcel in write
      // order. A flagged value reads its flag first. For hideAddress true the parcel holds 0 then
      // 1, so 0 == 0 passes and 1 == 1 gives true. For null it holds just 1, so the ternary yields
      // null without reading a second int.
      return new AutoValue_Store(
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt(),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          (Address) in.readParcelable(Address.class.getClassLoader()),
          (StoreSettings) in.readParcelable(StoreSettings.class.getClassLoader()),
          in.readInt() == 0 ? (Brand) in.readParcelable(Brand.class.getClassLoader()) : null
      );
    }

    @Override
    public AutoValue_Store[] newArray(int size) {
      return new AutoValue_Store[size];
    }
  };

  /**
   * Arguments are handed to the parent constructor in the same order, which is also the order
   * createFromParcel supplies them.
   */
  AutoValue_Store(
      final Long id,
      final String name,
      final String description,
      final String encodedName,
      final Double lat,
      final Double lng,
      final Double minimumOrder,
      final Integer minWaitingTime,
      final Integer maxWaitingTime,
      final String coverPhoto,
      final String logoPhoto,
      final String formattedMinimumOrder,
      final Boolean isOpenNow,
      final Integer deliveryStatus,
      final Integer canOrder,
      final String formattedContactTelephone,
      final Boolean onlinePaymentAvailable,
      final Boolean offlinePaymentAvailable,
      final Integer takeoutStatus,
      final Boolean hideAddress,
      final Integer takeoutTime,
      final Double cheapestDeliveryFee,
      final Boolean reliableCheapestDeliveryFee,
      final Address address,
      final StoreSettings storeSettings,
      final Brand brand
  ) {
    super(
        id,
        name,
        description,
        encodedName,
        lat,
        lng,
        minimumOrder,
        minWaitingTime,
        maxWaitingTime,
        coverPhoto,
        logoPhoto,
        formattedMinimumOrder,
        isOpenNow,
        deliveryStatus,
        canOrder,
        formattedContactTelephone,
        onlinePaymentAvailable,
        offlinePaymentAvailable,
        takeoutStatus,
        hideAddress,
        takeoutTime,
        cheapestDeliveryFee,
        reliableCheapestDeliveryFee,
        address,
        storeSettings,
        brand
    );
  }


  /**
   * Zero means the flattened contents hold no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id, lat, lng, minimumOrder, both waiting times, isOpenNow, deliveryStatus, canOrder,
    // onlinePaymentAvailable and takeoutStatus carry no null flag. A null in any of them throws
    // NullPointerException when it is unboxed.
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(encodedName);
    dest.writeDouble(lat);
    dest.writeDouble(lng);
    dest.writeDouble(minimumOrder);
    dest.writeInt(minWaitingTime);
    dest.writeInt(maxWaitingTime);
    dest.writeString(coverPhoto);
    dest.writeString(logoPhoto);
    dest.writeString(formattedMinimumOrder);
    // Booleans without a flag go out as 1 or 0 and read back as true only for 1.
    dest.writeInt(isOpenNow ? 1 : 0);
    dest.writeInt(deliveryStatus);
    dest.writeInt(canOrder);
    dest.writeString(formattedContactTelephone);
    dest.writeInt(onlinePaymentAvailable ? 1 : 0);
    // Flag 1 alone marks null. Otherwise flag 0 is followed by 1 or 0 for the value, which is two
    // ints in the parcel instead of one.
    if (offlinePaymentAvailable == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(offlinePaymentAvailable ? 1 : 0);
    }
    dest.writeInt(takeoutStatus);
    if (hideAddress == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hideAddress ? 1 : 0);
    }
    if (takeoutTime == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(takeoutTime);
    }
    if (cheapestDeliveryFee == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(cheapestDeliveryFee);
    }
    if (reliableCheapestDeliveryFee == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(reliableCheapestDeliveryFee ? 1 : 0);
    }
    // The address and the store settings get no flag of their own. Each is written with
    // writeParcelable and read back with readParcelable using its own class's loader.
    dest.writeParcelable(address, 0);
    dest.writeParcelable(settings, 0);
    // brand has an explicit flag, and createFromParcel calls readParcelable only when that flag is
    // 0.
    if (brand == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(brand, 0);
    }
  }
}
