/*
 * Writes a BusinessHourShift into an Android Parcel and reads it back in CREATOR in the same
 * order: id, open-now, then the raw and display start and end strings.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_BusinessHourShift extends $AutoValue_BusinessHourShift {
  public static final Parcelable.Creator<AutoValue_BusinessHourShift> CREATOR
      = new Parcelable.Creator<AutoValue_BusinessHourShift>() {
    @Override
    public AutoValue_BusinessHourShift createFromParcel(Parcel in) {
      // For the id and open-now values, a leading 0 means a value follows and 1 means null.
      return new AutoValue_BusinessHourShift(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_BusinessHourShift[] newArray(int size) {
      return new AutoValue_BusinessHourShift[size];
    }
  };

  AutoValue_BusinessHourShift(
      Long id,
      Boolean is_open_now,
      String start,
      String end,
      String pretty_start,
      String pretty_end) {
    super(id, is_open_now, start, end, pretty_start, pretty_end);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    // An open-now of true is written as 0 then 1, and false as 0 then 0.
    if (isOpenNow == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOpenNow ? 1 : 0);
    }
    // The four strings go in without flags, since writeString and readString carry null
    // themselves.
    dest.writeString(start);
    dest.writeString(end);
    dest.writeString(startPretty);
    dest.writeString(endPretty);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
