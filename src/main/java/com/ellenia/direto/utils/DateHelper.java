/*
 * Date and time formatting helpers built on Android's locale-aware formatters and fixed
 * SimpleDateFormat patterns. Long arguments are epoch milliseconds, formatted in the device's
 * default time zone. The methods that parse text and reformat it return an empty string when
 * parsing fails rather than throwing.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class DateHelper {

    /**
     * Parses date in the device's short date format and rewrites it day-first as dd/MM/yyyy, so
     * month-first input comes out reordered.
     */
    public static String normalizeDate(Context context, String date) {
        String dateTransformed = "";
        Date dateFormat = null;
        java.text.DateFormat df = DateFormat.getDateFormat(context);
        try {
            dateFormat = df.parse(date);
            //noinspection SpellCheckingInspection
            SimpleDateFormat ndf = new SimpleDateFormat("dd/MM/yyyy");
            dateTransformed = ndf.format(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTransformed;
    }

    /**
     * Always day-first, whatever the device locale.
     */
    public static String formatDate(Long startDate) {
        //noinspection SpellCheckingInspection
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        return sdf.format(new Date(startDate));
    }

    public static String formatLongDate(Context context, Date date) {
        java.text.DateFormat df = DateFormat.getLongDateFormat(context);

        return df.format(date);
    }

    /**
     * Maps Calendar day constants, 1 for Sunday through 7 for Saturday, to Portuguese names. Every
     * value outside 1 to 6, including invalid ones, falls to the default and gives "sábado".
     */
    public static String getWeekdayName(int weekDay) {
        String dayName;

        switch (weekDay) {
            case Calendar.SUNDAY:
                dayName = "domingo";
                break;
            case Calendar.MONDAY:
                dayName = "segunda-feira";
                break;
            case Calendar.TUESDAY:
                dayName = "terça-feira";
                break;
            case Calendar.WEDNESDAY:
                dayName = "quarta-feira";
                break;
            case Calendar.THURSDAY:
                dayName = "quinta-feira";
                break;
            case Calendar.FRIDAY:
                dayName = "sexta-feira";
                break;
            case Calendar.SATURDAY:
            default:
                dayName = "sábado";
        }

        return dayName;
    }

    public static String formatShowDate(Context context, Long startDate) {

        // Shows only the time of day, following the device's 12- or 24-hour setting.
        return DateUtils.formatDateTime(context, startDate, DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatTime(Long startTime) {
        // HH fixes a 24-hour clock regardless of device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        return sdf.format(new Date(startTime));
    }

    public static String formatDateTime(Context context, Long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME |
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }

    public static String formatIsoDate(Long timeInMillis) {
        return DateFormat.format("yyyy-MM-dd", timeInMillis).toString();
    }

    public static String formatCalendar(Calendar cal) {
        return formatIsoDate(cal.getTimeInMillis());
    }

    /**
     * monthOfYear is zero-based as in Calendar, so 0 is January; an out-of-range month is logged
     * and replaced by December rather than rejected. The parts are joined as dd/MM/yyyy, parsed
     * back and re-rendered in the device's short date format. For example, month 0 and day 5
     * become "05/01/" plus the year before re-rendering.
     */
    public static String formatDateParts(Context context, int year, int monthOfYear, int dayOfMonth) {
        if (monthOfYear < Calendar.JANUARY || monthOfYear > Calendar.DECEMBER) {
            Timber.e(new Throwable(), "Invalid month of year %d", monthOfYear);
            monthOfYear = Calendar.DECEMBER;
        }

        // Two minimum integer digits turn 5 into "05". The year goes through String.valueOf
        // instead, which avoids the grouping separator this formatter would put into a four-digit
        // number.
        NumberFormat df = NumberFormat.getInstance();
        df.setMinimumIntegerDigits(2);
        df.setParseIntegerOnly(true);

        String day = df.format(dayOfMonth);
        String month = df.format(monthOfYear + 1);
        String yearFormat = String.valueOf(year);

        java.text.DateFormat dateFormat = DateFormat.getDateFormat(context);
        //noinspection SpellCheckingInspection
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        String stringDate = day + "/" + month + "/" + yearFormat;

        String ndate;

        try {
            ndate = dateFormat.format((sdf.parse(stringDate)));
        } catch (ParseException e) {
            e.printStackTrace();
            ndate = "";
        }

        return ndate;
    }
}
