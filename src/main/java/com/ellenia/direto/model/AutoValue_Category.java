package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Category extends $AutoValue_Category {
  public static final Parcelable.Creator<AutoValue_Category> CREATOR
      = new Parcelable.Creator<AutoValue_Category>() {
    @Override
    public AutoValue_Category createFromParcel(Parcel in) {
      // The order must match writeToParcel. total, view_order and has_cover_photo have no null
      // flag. The list flag is 0 when a list follows and 1 for null.
      return new AutoValue_Category(
          in.readLong(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (List<Item>) in.readArrayList(Item.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_Category[] newArray(int size) {
      return new AutoValue_Category[size];
    }
  };

  AutoValue_Category(
      Long id,
      String name,
      Integer total,
      Integer view_order,
      Boolean has_cover_photo,
      String encoded_name,
      String description,
      List<Item> items) {
    super(id, name, total, view_order, has_cover_photo, encoded_name, description, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);
    dest.writeString(name);
    dest.writeInt(total);
    dest.writeInt(viewOrder);
    dest.writeInt(hasCoverPhoto ? 1 : 0);
    dest.writeString(encodedName);
    // This string is read back in the description position of the constructor.
    dest.writeString(description);
    if (items == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(items);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
