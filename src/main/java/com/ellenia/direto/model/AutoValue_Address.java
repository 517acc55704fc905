/*
 * Implements Parcelable for Address. writeToParcel writes seventeen values in one fixed order, and
 * CREATOR reads them back in that order into a new AutoValue_Address. Scalars and strings carry a
 * presence flag, while the two nested objects, userAddress and deliveryFee, go through
 * writeParcelable and readParcelable without one. A field that is added, removed or reordered must
 * change both sides the same way, since the parcel holds no field names.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Address extends $AutoValue_Address {
  /**
   * Android finds the reader through this public static field named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_Address> CREATOR
      = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    public AutoValue_Address createFromParcel(Parcel in) {
      // Read in the order writeToParcel writes; a nullable field has a flag first (0 means a value
      // follows, 1 means null).
      return new AutoValue_Address(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (UserAddress) in.readParcelable(UserAddress.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          (DeliveryFee) in.readParcelable(DeliveryFee.class.getClassLoader()));
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      // Returns an array of the requested size with every slot empty.
      return new AutoValue_Address[size];
    }
  };

  /**
   * Hands all seventeen values to the superclass in declaration order, unchanged.
   */
  AutoValue_Address(
      Long id,
      String street,
      String zipcodePrefix,
      String zipcodeSuffix,
      String number,
      String complement,
      String city,
      String state,
      String neighborhood,
      String lat,
      String lng,
      String geoLat,
      String geoLng,
      UserAddress userAddress,
      Integer isTakeout,
      String simpleFormattedAddress,
      DeliveryFee deliveryFee) {
    super(id, street, zipcodePrefix, zipcodeSuffix, number, complement, city, state, neighborhood, lat, lng, geoLat, geoLng, userAddress, isTakeout, simpleFormattedAddress, deliveryFee);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag must be checked before its value is read, or every later read shifts. For example,
    // an address with only id 9 and a street writes 0, 9, 0, the street, eleven 1 flags, a null
    // marker, two 1 flags and another null marker.
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    if (street == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(street);
    }
    if (zipcode == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zipcode);
    }
    if (zipCode == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zipCode);
    }
    if (number == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(number);
    }
    if (complement == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(complement);
    }
    if (city == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city);
    }
    if (state == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state);
    }
    if (neighborhood == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(neighborhood);
    }
    if (lat == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lat);
    }
    if (lng == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lng);
    }
    if (geoLat == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(geoLat);
    }
    if (geoLng == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(geoLng);
    }
    // No flag is needed here, because writeParcelable records null itself and readParcelable
    // returns null for it.
    dest.writeParcelable(userAddress, flags);
    if (isTakeout == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Unboxed only after the null check above, so a missing value never reaches writeInt.
      dest.writeInt(isTakeout);
    }
    if (simpleFormattedAddress == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(simpleFormattedAddress);
    }
    // Written last, matching the final readParcelable, which uses DeliveryFee's class loader to
    // find its creator.
    dest.writeParcelable(deliveryFee, flags);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

}
