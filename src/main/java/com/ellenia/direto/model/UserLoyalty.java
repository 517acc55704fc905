/*
 * AutoValue value type for a user's loyalty state: benefit text fields, a Boolean reward flag, a
 * reward type and two Double amounts. It is Parcelable, and Gson reads and writes it through the
 * generated GsonTypeAdapter that typeAdapter returns.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserLoyalty implements Parcelable {

    public abstract String getBenefitType();
    public abstract String getBenefitValue();
    public abstract String getDescription();

    public abstract Boolean isRewardAvailable();

    public abstract String getRewardType();

    public abstract Double getUserAccumulated();

    public abstract Double getValueForReward();

    public static TypeAdapter<UserLoyalty> typeAdapter(Gson gson) {
        return new $AutoValue_UserLoyalty.GsonTypeAdapter(gson);
    }
}
