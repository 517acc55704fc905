/*
 * Lets a location holding latitude and longitude strings be passed through an Android Parcel. Each
 * field is preceded by an int flag, 0 if a string follows and 1 if it is null, and lat is always
 * handled before lng in both directions.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeocodingLocation extends $AutoValue_GeocodingLocation {
  AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    super(lat, lng);
  }

  public static final Parcelable.Creator<AutoValue_GeocodingLocation> CREATOR = new Parcelable.Creator<AutoValue_GeocodingLocation>() {
    @Override
    public AutoValue_GeocodingLocation createFromParcel(Parcel in) {
      // The order of reads must match writeToParcel: for lat "1.5" and lng null the parcel holds
      // 0, "1.5", 1, which reads back as "1.5" and null.
      return new AutoValue_GeocodingLocation(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_GeocodingLocation[] newArray(int size) {
      return new AutoValue_GeocodingLocation[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the flag is written for a null field, so no string slot is used for it.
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
  }

  /**
   * The parcel carries only strings and ints, with no file descriptors, hence 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
