/*
 * Writes an Option into an Android Parcel and reads it back in CREATOR, with both sides handling
 * the nine fields in the same order.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Option extends $AutoValue_Option {
  public static final Parcelable.Creator<AutoValue_Option> CREATOR
      = new Parcelable.Creator<AutoValue_Option>() {
    @Override
    public AutoValue_Option createFromParcel(Parcel in) {
      // id and name are read as plain strings and price as a double. Each of the six later values
      // is read only when its flag is 0; otherwise it becomes null.
      return new AutoValue_Option(
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Option[] newArray(int size) {
      return new AutoValue_Option[size];
    }
  };

  AutoValue_Option(
      String id,
      String name,
      Double price,
      Integer amount,
      Integer max_choice,
      Integer min_choice,
      Long properties_id,
      String description,
      String status) {
    super(id, name, price, amount, max_choice, min_choice, properties_id, description, status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    // The price goes in without a null flag, unlike the six fields that follow.
    dest.writeDouble(price);
    // From here on, each field writes 1 when null, or 0 followed by its value; a max choice of 3
    // is written as 0 then 3.
    if (amount == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(amount);
    }
    if (maxChoices == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(maxChoices);
    }
    if (minChoices == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(minChoices);
    }
    if (propertiesId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(propertiesId);
    }
    if (description == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description);
    }
    if (status == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
