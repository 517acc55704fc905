/*
 * Flattens an Item into an Android Parcel and rebuilds it. writeToParcel writes the seventeen
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order into
 * the package-private constructor, which hands them to the superclass. Each nullable field travels
 * as an int flag, followed by its value only when the flag is 0. Both methods must therefore keep
 * the same field order and flag convention: adding, removing or reordering a field in one without
 * the other shifts every later read.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Item extends $AutoValue_Item {
  /**
   * Android finds this object through the static field named CREATOR when it unparcels an Item, so
   * the field must stay public, static and final under that name.
   */
  public static final Parcelable.Creator<AutoValue_Item> CREATOR
      = new Parcelable.Creator<AutoValue_Item>() {
    @Override
    public AutoValue_Item createFromParcel(Parcel in) {
      // Read in the order writeToParcel writes; a nullable field has a flag first (0 means a value
      // follows, 1 means null).
      return new AutoValue_Item(
          in.readLong(),
          in.readString(),
          in.readDouble(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Property.class.getClassLoader()));
    }

    // Parcel calls this to allocate an array of the requested size for typed-array reads; every
    // entry starts as null.
    @Override
    public AutoValue_Item[] newArray(int size) {
      return new AutoValue_Item[size];
    }
  };

  /**
   * The parameters keep the wire-format snake_case names, and their order matches the read order
   * in createFromParcel.
   */
  AutoValue_Item(
      Long id,
      String name,
      Double numeric_price,
      String formatted_price,
      String type,
      String title,
      String encoded_name,
      String description,
      Integer stores_id,
      String status,
      String original_status,
      String cover_photo,
      Double total,
      String formatted_total,
      Integer amount,
      String comments,
      List<Property> properties) {
    super(id, name, numeric_price, formatted_price, type, title, encoded_name, description, stores_id, status, original_status, cover_photo, total, formatted_total, amount, comments, properties);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeLong and writeDouble take primitives, so id and numericPrice are unboxed here and a
    // null in either throws NullPointerException. name and formattedPrice need no flag because
    // Parcel.writeString encodes null itself.
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeDouble(numericPrice);
    dest.writeString(formattedPrice);
    // For example, a null type writes only the int 1, while a type of "x" writes 0 and then the
    // string; the reader consumes the second value only in that case.
    if (type == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type);
    }
    if (title == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title);
    }
    if (encodedName == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(encodedName);
    }
    if (description == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description);
    }
    // storesId goes out as an int after its flag, matching the readInt branch in createFromParcel.
    // amount follows the same pattern, and total uses writeDouble.
    if (storesId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(storesId);
    }
    if (status == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status);
    }
    if (originalStatus == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(originalStatus);
    }
    if (coverPhoto == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(coverPhoto);
    }
    if (total == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(total);
    }
    if (formattedTotal == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(formattedTotal);
    }
    if (amount == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(amount);
    }
    if (comments == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(comments);
    }
    // writeList tags each element with its type. The reader resolves those entries with Property's
    // class loader, and a null list comes back as null from readArrayList.
    dest.writeList(properties);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
