/*
 * Holds four Long identifiers and flattens them into an Android Parcel and back. Each identifier
 * is written behind an int flag, with 1 for null and 0 followed by the long, so any of them may be
 * null.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserAddress extends $AutoValue_UserAddress {

  public static final Parcelable.Creator<AutoValue_UserAddress> CREATOR
      = new Parcelable.Creator<AutoValue_UserAddress>() {
    @Override
    public AutoValue_UserAddress createFromParcel(Parcel in) {
      // Reads run left to right, in write order. For id 42 the parcel holds 0 then 42, which reads
      // back as 42. For a null id it holds only 1, which reads back as null and consumes no long.
      return new AutoValue_UserAddress(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null
      );
    }

    @Override
    public AutoValue_UserAddress[] newArray(int size) {
      return new AutoValue_UserAddress[size];
    }
  };

  AutoValue_UserAddress(
      Long id,
      Long usersId,
      Long storesId,
      Long addressesId) {
    super(
        id,
        usersId,
        storesId,
        addressesId
    );
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every field follows this same flag pattern, so the field order here must match the argument
    // order in createFromParcel.
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    if (usersId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(usersId);
    }
    if (storesId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(storesId);
    }
    if (addressesId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(addressesId);
    }
  }
}
