package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.List;

/**
 * A day on which an order can be scheduled, with the hours still open on it.
 */
@AutoValue
public abstract class AvailableDay {
    public abstract Date getDate();

    public abstract int getWeekdayId();

    public abstract int getDay();

    public abstract int getMonthId();

    public abstract int getYear();

    public abstract boolean isToday();

    public abstract List<String> getAvailableHours();

    public static TypeAdapter<AvailableDay> typeAdapter(Gson gson) {
        return new AutoValue_AvailableDay.GsonTypeAdapter(gson);
    }
}
