/*
 * Writes an Invoice into an Android Parcel and reads it back in CREATOR, keeping null for each of
 * its three nullable fields.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Invoice extends $AutoValue_Invoice {
  public static final Parcelable.Creator<AutoValue_Invoice> CREATOR
      = new Parcelable.Creator<AutoValue_Invoice>() {
    @Override
    public AutoValue_Invoice createFromParcel(Parcel in) {
      // The read order must match writeToParcel: register flag, document, store id, each behind a
      // null flag.
      return new AutoValue_Invoice(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null);
    }

    @Override
    public AutoValue_Invoice[] newArray(int size) {
      return new AutoValue_Invoice[size];
    }
  };

  AutoValue_Invoice(
      Integer is_register_invoice,
      String registered_document,
      Long store_id) {
    super(is_register_invoice, registered_document, store_id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each field is preceded by 1 when null or 0 when a value follows. For a store id of 7 the
    // parcel holds 0 then 7, while a null one holds just 1.
    if (isRegisteredInvoice == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isRegisteredInvoice);
    }
    if (registeredDocument == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(registeredDocument);
    }
    if (storeId == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(storeId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
