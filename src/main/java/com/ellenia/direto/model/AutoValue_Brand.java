/*
 * Lets a Brand travel in an Android Parcel. The id, three strings and a store list are written in
 * a fixed order, and CREATOR reads them back in that same order.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Brand extends $AutoValue_Brand {
  public static final Parcelable.Creator<AutoValue_Brand> CREATOR
      = new Parcelable.Creator<AutoValue_Brand>() {
    @Override
    public AutoValue_Brand createFromParcel(Parcel in) {
      // The stores are rebuilt with the Store class loader.
      return new AutoValue_Brand(
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (List<Store>) in.readArrayList(Store.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_Brand[] newArray(int size) {
      return new AutoValue_Brand[size];
    }
  };

  AutoValue_Brand(Long id, String name, String encodedName, String coverPhoto, List<Store> stores) {
    super(id, name, encodedName, coverPhoto, stores);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeString(encodedName);
    dest.writeString(coverPhoto);
    // An int flag precedes the list: 0 means a list follows and 1 means null. createFromParcel
    // reads the list only on 0.
    if (stores == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(stores);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
