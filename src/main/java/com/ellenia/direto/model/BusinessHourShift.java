package com.ellenia.direto.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One opening shift of a business day, with its times as sent and as shown.
 */
@AutoValue
public abstract class BusinessHourShift implements Parcelable {
    @Nullable
    public abstract Long getId();

    @Nullable
    public abstract Boolean getIsOpenNow();

    public abstract String getStart();

    public abstract String getEnd();

    public abstract String getStartPretty();

    public abstract String getEndPretty();

    public static TypeAdapter<BusinessHourShift> typeAdapter(Gson gson) {
        return new $AutoValue_BusinessHourShift.GsonTypeAdapter(gson);
    }
}
