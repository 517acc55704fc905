/*
 * Lets a geometry wrapper holding one GeocodingLocation be passed through an Android Parcel.
 * writeToParcel writes an int flag, 0 when a location follows and 1 when it is null, and CREATOR
 * reads the same flag back before deciding whether to read the location.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeocodingGeometryWrapper extends $AutoValue_GeocodingGeometryWrapper {
  AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    super(location);
  }

  public static final Parcelable.Creator<AutoValue_GeocodingGeometryWrapper> CREATOR = new Parcelable.Creator<AutoValue_GeocodingGeometryWrapper>() {
    @Override
    public AutoValue_GeocodingGeometryWrapper createFromParcel(Parcel in) {
      return new AutoValue_GeocodingGeometryWrapper(
          in.readInt() == 0 ? (GeocodingLocation) in.readParcelable(GeocodingLocation.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_GeocodingGeometryWrapper[] newArray(int size) {
      return new AutoValue_GeocodingGeometryWrapper[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written first so the reader knows whether a location follows.
    if (location == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(location, 0);
    }
  }

  /**
   * No file descriptors are written, so 0 is returned.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
