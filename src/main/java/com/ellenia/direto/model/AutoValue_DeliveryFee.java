/*
 * Implements Parcelable for DeliveryFee: fourteen values are written in a fixed order and read
 * back in that order by CREATOR. price goes first as a bare double, and each of the other thirteen
 * carries a presence flag. Both sides must change together, since the parcel holds only values,
 * not names.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_DeliveryFee extends $AutoValue_DeliveryFee {
  /**
   * Android looks up this public static CREATOR to rebuild the object.
   */
  public static final Parcelable.Creator<AutoValue_DeliveryFee> CREATOR
      = new Parcelable.Creator<AutoValue_DeliveryFee>() {
    @Override
    public AutoValue_DeliveryFee createFromParcel(Parcel in) {
      // Read in the order writeToParcel writes; a nullable field has a flag first (0 means a value
      // follows, 1 means null).
      return new AutoValue_DeliveryFee(
          in.readDouble(),
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_DeliveryFee[] newArray(int size) {
      return new AutoValue_DeliveryFee[size];
    }
  };

  /**
   * Passes all fourteen values to the superclass in declaration order, unchanged.
   */
  AutoValue_DeliveryFee(
      Double price,
      Long id,
      Double pricePercent,
      String priceType,
      Double minPrice,
      Double maxPrice,
      Integer minRadius,
      Integer maxRadius,
      String name,
      String polygon,
      Long storeId,
      Double storeLat,
      Double storeLng,
      String formattedPrice) {
    super(price, id, pricePercent, priceType, minPrice, maxPrice, minRadius, maxRadius, name, polygon, storeId, storeLat, storeLng, formattedPrice);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No flag here, so readDouble is the very first read on the other side.
    dest.writeDouble(price);
    // For example, a fee with price 5.0, id 7 and nothing else writes 5.0, 0, 7, then twelve 1
    // flags, and reading consumes exactly that.
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    if (pricePercent == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(pricePercent);
    }
    // Strings carry a flag here too, unlike in AutoValue_Card.
    if (priceType == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(priceType);
    }
    if (minPrice == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(minPrice);
    }
    if (maxPrice == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(maxPrice);
    }
    // The radii are unboxed into writeInt only after their null checks.
    if (minRadius == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(minRadius);
    }
    if (maxRadius == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(maxRadius);
    }
    if (name == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name);
    }
    // polygon is a plain string here, copied as it is.
    if (polygon == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(polygon);
    }
    if (storeId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(storeId);
    }
    // The store coordinates are doubles, read back with readDouble under the same flag rule.
    if (storeLat == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(storeLat);
    }
    if (storeLng == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(storeLng);
    }
    // The last value written; nothing follows it in the parcel.
    if (formattedPrice == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(formattedPrice);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

}
