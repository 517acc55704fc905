/*
 * Writes a User's ten string fields to a Parcel and reads them back in the same order through
 * CREATOR, which passes them to the superclass constructor. No null flags are written, because
 * Parcel.writeString encodes null itself, so any field may be null on both sides.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_User extends $AutoValue_User {

  /**
   * Reads the ten strings in the order writeToParcel writes them; Parcel's strings may be null.
   */
  public static final Parcelable.Creator<AutoValue_User> CREATOR
      = new Parcelable.Creator<AutoValue_User>() {
    @Override
    public AutoValue_User createFromParcel(Parcel in) {
      return new AutoValue_User(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_User[] newArray(int size) {
      return new AutoValue_User[size];
    }
  };

  /**
   * Parameter order must match both the read order in createFromParcel and the write order in
   * writeToParcel. All ten values are strings, so swapping two lines in only one place silently
   * exchanges the values instead of failing.
   */
  AutoValue_User(String email, String id, String document, String firstName, String lastName, String telephone, String birthDate, String password, String description, String facebookId) {
    super(email, id, document, firstName, lastName, telephone, birthDate, password, description, facebookId);
  }

  /**
   * Returns 0 because no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(id);
    dest.writeString(document);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(telephone);
    dest.writeString(birthDate);
    dest.writeString(password);
    dest.writeString(description);
    dest.writeString(facebookId);
  }
}
