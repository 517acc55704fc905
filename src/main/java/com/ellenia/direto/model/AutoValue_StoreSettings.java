/*
 * Holds a store's display and ordering settings and flattens them into an Android Parcel and back
 * in one fixed order. The five strings are written directly. acceptScheduledOrders is unboxed
 * without a flag. showUserDocumentInvoice uses the 1-for-null, 0-then-value flag pattern.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StoreSettings extends $AutoValue_StoreSettings {

  public static final Parcelable.Creator<AutoValue_StoreSettings> CREATOR
      = new Parcelable.Creator<AutoValue_StoreSettings>() {
    @Override
    public AutoValue_StoreSettings createFromParcel(Parcel in) {
      return new AutoValue_StoreSettings(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt() == 0 ? in.readInt() == 1 : null
      );
    }

    @Override
    public AutoValue_StoreSettings[] newArray(int size) {
      return new AutoValue_StoreSettings[size];
    }
  };

  AutoValue_StoreSettings(
      final String currency,
      final String primaryColor,
      final String secondaryColor,
      final String fontColor,
      final String backgroundColor,
      final Integer acceptScheduledOrders,
      final Boolean showUserDocumentInvoice
  ) {
    super(
        currency,
        primaryColor,
        secondaryColor,
        fontColor,
        backgroundColor,
        acceptScheduledOrders,
        showUserDocumentInvoice
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(currency);
    dest.writeString(primaryColor);
    dest.writeString(secondaryColor);
    dest.writeString(fontColor);
    dest.writeString(backgroundColor);
    // This value has no null flag, so acceptScheduledOrders must be non-null here or unboxing
    // throws NullPointerException.
    dest.writeInt(acceptScheduledOrders);
    // Writing 1 alone marks null. Otherwise 0 is followed by 1 for true or 0 for false, matching
    // the ternary that closes createFromParcel.
    if (showUserDocumentInvoice == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(showUserDocumentInvoice ? 1 : 0);
    }
  }
}
