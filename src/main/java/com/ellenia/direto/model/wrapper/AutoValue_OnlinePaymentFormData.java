/*
 * Lets the payment form's card and its save-card choice travel between Android components as a
 * Parcelable. writeToParcel and CREATOR have to agree on field order and on the flag encoding,
 * because a Parcel carries no field names.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellenia.direto.model.Card;

final class AutoValue_OnlinePaymentFormData extends $AutoValue_OnlinePaymentFormData {
  public static final Parcelable.Creator<AutoValue_OnlinePaymentFormData> CREATOR
      = new Parcelable.Creator<AutoValue_OnlinePaymentFormData>() {
    @Override
    public AutoValue_OnlinePaymentFormData createFromParcel(Parcel in) {
      // Reads in the order writeToParcel writes: a presence flag where 0 means a Card follows,
      // then an int where only 1 means true. Example: the ints 1 then 0 give a null card and
      // shouldSaveCard false.
      return new AutoValue_OnlinePaymentFormData(
          (in.readInt() == 0) ? (Card) in.readParcelable(Card.class.getClassLoader()) : null, 
          in.readInt() == 1);
    }

    @Override
    public AutoValue_OnlinePaymentFormData[] newArray(int size) {
      return new AutoValue_OnlinePaymentFormData[size];
    }
  };

  AutoValue_OnlinePaymentFormData(
      Card card, 
      Boolean shouldSaveCard) {
    super(card, shouldSaveCard);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a null card with nothing more written, and flag 0 comes before the card itself,
    // so the reader can tell an absent card from a present one.
    if (card == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(card, 0);
    }

    // The Boolean is stored as 1 for true and 0 for false, matching the == 1 test on read.
    dest.writeInt(shouldSaveCard ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
