/*
 * Implements Parcelable for Card, writing fifteen values in one fixed order and reading them back
 * in that order through CREATOR. Only id and the sixth value carry a presence flag. Strings go
 * without a flag, the two expiry values are plain ints, and the billing address is the final
 * nested parcelable.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Card extends $AutoValue_Card {

  /**
   * Reads in the order writeToParcel writes. A nullable number carries a leading int: 0 means a
   * value follows, 1 means null.
   */
  public static final Parcelable.Creator<AutoValue_Card> CREATOR
      = new Parcelable.Creator<AutoValue_Card>() {
    @Override
    public AutoValue_Card createFromParcel(Parcel in) {
      return new AutoValue_Card(
          in.readInt() == 0 ? in.readLong() : null,
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Address) in.readParcelable(Address.class.getClassLoader()));
    }

    @Override
    public AutoValue_Card[] newArray(int size) {
      return new AutoValue_Card[size];
    }
  };

  /**
   * Passes all fifteen values to the superclass in declaration order, unchanged.
   */
  AutoValue_Card(Long id, String brand, String lastFour, Integer expiryMonth, Integer expiryYear, Integer isPrimary, String holderName, String reference, String document, String status, String brandLogo, String isSelected, String number, String cvv, Address address) {
    super(id, brand, lastFour, expiryMonth, expiryYear, isPrimary, holderName, reference, document, status, brandLogo, isSelected, number, cvv, address);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    // Strings need no flag, since Parcel's writeString and readString carry null themselves.
    dest.writeString(brand);
    dest.writeString(lastFour);
    // Written with writeInt and read back by two plain readInt calls, fourth and fifth in the
    // order.
    dest.writeInt(cardExpiryMonth);
    dest.writeInt(cardExpiryYear);
    if (cardType == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cardType);
    }
    dest.writeString(cardHolderName);
    dest.writeString(token);
    dest.writeString(bankName);
    dest.writeString(flag);
    dest.writeString(imageUrl);
    dest.writeString(label);
    dest.writeString(status);
    dest.writeString(nickname);
    // Read last with Address's class loader; writeParcelable also records a null address by
    // itself.
    dest.writeParcelable(billingAddress, 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
