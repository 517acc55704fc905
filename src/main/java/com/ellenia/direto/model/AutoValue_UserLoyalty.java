package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserLoyalty extends $AutoValue_UserLoyalty {
  /**
   * Reads in the order writeToParcel writes. isRewardAvailable comes back true only for 1. No field
   * carries a null flag, so none of them reads back as null.
   */
  public static final Parcelable.Creator<AutoValue_UserLoyalty> CREATOR
      = new Parcelable.Creator<AutoValue_UserLoyalty>() {
    @Override
    public AutoValue_UserLoyalty createFromParcel(Parcel in) {
      return new AutoValue_UserLoyalty(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readDouble(),
          in.readDouble()
      );
    }

    @Override
    public AutoValue_UserLoyalty[] newArray(int size) {
      return new AutoValue_UserLoyalty[size];
    }
  };

  AutoValue_UserLoyalty(
      String benefitType,
      String benefitValue,
      String description,
      Boolean isRewardAvailable,
      String rewardType,
      Double userAccumulated,
      Double valueForReward
  ) {
    super(
        benefitType,
        benefitValue,
        description,
        isRewardAvailable,
        rewardType,
        userAccumulated,
        valueForReward
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * isRewardAvailable, userAccumulated and valueForReward are unboxed without a null flag, so they
   * must be non-null when parceling.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(benefitType);
    dest.writeString(benefitValue);
    dest.writeString(description);
    dest.writeInt(isRewardAvailable ? 1 : 0);
    dest.writeString(rewardType);
    dest.writeDouble(userAcumulated);
    dest.writeDouble(valueForReward);
  }
}
