/*
 * Holds one weekday's opening hours with their shifts, and turns a list of them into a label for
 * the next opening. getCurrentShiftLabel walks the list once. Any open day with a shift open now
 * ends the search with an empty label. Otherwise, shifts on the entry whose weekday matches the
 * device's current day are compared against the current time, keeping the earliest later start.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.ellenia.direto.utils.DateHelper;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class BusinessHour implements Parcelable {
    
    public static TypeAdapter<BusinessHour> createTypeAdapter(final Gson gson) {
        return new $AutoValue_BusinessHour.GsonTypeAdapter(gson);
    }
    
    public abstract Long getId();
    
    public abstract Boolean isOpen();
    
    public abstract String getWeekDay();
    
    public abstract Integer getWeekdayId();
    
    public abstract String getShortWeekday();
    
    public abstract Boolean hasSecondShift();
    
    public abstract String getHasShift();
    
    public abstract Boolean isToday();
    
    public abstract List<BusinessHourShift> getShifts();
    
    // Empty when an open day has an active shift; otherwise the label of today's earliest shift that starts after now.
    public static String getCurrentShiftLabel(List<BusinessHour> hours) {
        if (hours == null || hours.isEmpty()) {
            return "";
        }
        
        BusinessHourShift nextOpenShift = null;
        
        for (final BusinessHour businessHour : hours) {
            if (businessHour.isOpen() != null && businessHour.isOpen()) {
                for (BusinessHourShift shift : businessHour.getShifts()) {
                    if (shift.getIsOpenNow() != null && shift.getIsOpenNow()) {
                        return "";
                    }
                }
            }
            
            // Day and time are read again for each entry. The time is zero-padded HH:mm:ss, so
            // string comparison orders it correctly only if shift starts use the same format.
            int weekdayNumber = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
            if (DateHelper.getWeekdayName(weekdayNumber).equals(businessHour.getWeekDay())) {
                // This branch does not check isOpen, so shifts of a closed day that matches today
                // still count, and getShifts must be non-null here. Example: at 13:30:00 with
                // starts 08:00:00 and 18:00:00, only 18:00:00 is later, so it is kept.
                for (BusinessHourShift shift : businessHour.getShifts()) {
                    if (currentTime.compareToIgnoreCase(shift.getStart()) < 0 && (nextOpenShift == null || shift.getStart().compareToIgnoreCase(nextOpenShift.getStart()) < 0)) {
                        nextOpenShift = shift;
                    }
                }
            }
        }
        
        return nextOpenShift != null ? nextOpenShift.getStartPretty() : "";
    }
}
