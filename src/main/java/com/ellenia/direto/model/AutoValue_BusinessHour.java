/*
 * Writes a BusinessHour into an Android Parcel and rebuilds it in CREATOR, with both sides
 * handling the nine fields in the same order.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_BusinessHour extends $AutoValue_BusinessHour {
  public static final Parcelable.Creator<AutoValue_BusinessHour> CREATOR
      = new Parcelable.Creator<AutoValue_BusinessHour>() {
    @Override
    public AutoValue_BusinessHour createFromParcel(Parcel in) {
      // Each read must mirror writeToParcel. The id and open-now values are preceded by a null
      // flag, and the rest are read directly.
      return new AutoValue_BusinessHour(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 1,
          in.readArrayList(BusinessHourShift.class.getClassLoader()));
    }

    @Override
    public AutoValue_BusinessHour[] newArray(int size) {
      return new AutoValue_BusinessHour[size];
    }
  };

  AutoValue_BusinessHour(
      Long id,
      Boolean is_open_now,
      String weekday,
      Integer weekday_id,
      String short_weekday,
      Boolean has_second_shift,
      String has_shift,
      Boolean is_today,
      List<BusinessHourShift> shifts) {
    super(id, is_open_now, weekday, weekday_id, short_weekday, has_second_shift, has_shift, is_today, shifts);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    // A null isOpenNow is written as flag 1 alone. Otherwise flag 0 is followed by 1 for true or 0
    // for false, so the value comes back as null, true or false.
    if (isOpenNow == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOpenNow ? 1 : 0);
    }
    dest.writeString(weekday);
    dest.writeInt(weekdayId);
    dest.writeString(shortWeekday);
    dest.writeInt(has2ndShift ? 1 : 0);
    dest.writeString(hasShift);
    dest.writeInt(isToday ? 1 : 0);
    // The shift list is read back with the BusinessHourShift class loader.
    dest.writeList(shifts);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
