/*
 * Parcels a Property and restores it. writeToParcel writes id, itemsId, name and
 * priceCalculationType directly, then four optional strings each behind an int flag, then the
 * options list. CREATOR.createFromParcel reads the same sequence and passes the values to the
 * constructor, which forwards them to the superclass. The two methods must change together,
 * because each read position depends on every earlier write.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Property extends $AutoValue_Property {
  /**
   * Android looks this field up under the name CREATOR when it reads a Property from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_Property> CREATOR
      = new Parcelable.Creator<AutoValue_Property>() {
    @Override
    public AutoValue_Property createFromParcel(Parcel in) {
      // Read in the order writeToParcel writes; a nullable field has a flag first (0 means a value
      // follows, 1 means null).
      return new AutoValue_Property(
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Option.class.getClassLoader()));
    }

    @Override
    public AutoValue_Property[] newArray(int size) {
      return new AutoValue_Property[size];
    }
  };

  AutoValue_Property(
      String id,
      Long items_id,
      String name,
      String price_calculation_type,
      String description,
      String choice_type,
      String combo_max_choices,
      String combo_min_choices,
      List<Option> options) {
    super(id, items_id, name, price_calculation_type, description, choice_type, combo_max_choices, combo_min_choices, options);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    // itemsId is unboxed for writeLong, so a null value throws NullPointerException here.
    dest.writeLong(itemsId);
    dest.writeString(name);
    dest.writeString(priceCalculationType);
    // Flag 1 marks null, and nothing follows it; flag 0 is followed by the string. The reader
    // relies on exactly this pairing.
    if (description == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description);
    }
    if (choiceType == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(choiceType);
    }
    if (comboMaxChoices == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(comboMaxChoices);
    }
    if (comboMinChoices == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(comboMinChoices);
    }
    // On read, the Option elements are resolved through Option's class loader.
    dest.writeList(options);
  }

  /**
   * Returns 0 because none of the parcelled fields is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
