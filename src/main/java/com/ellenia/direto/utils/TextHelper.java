package com.ellenia.direto.utils;

import android.content.Context;

import com.ellenia.tendaDoChurrasco.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class TextHelper {

    public static String formatCurrency(Context context, Double aDouble) {

        // Symbols and separators follow the device locale, but the currency code comes from the
        // string resource.
        final NumberFormat brazilCurrencyFormat = NumberFormat.getCurrencyInstance(
                Locale.getDefault());
        brazilCurrencyFormat.setCurrency(Currency.getInstance(context.getString(R.string.currency)));
        return brazilCurrencyFormat.format(aDouble);
    }

    public static String formatPercent( Double aDouble) {

        Double value = aDouble * 100;
        // Rounds to two decimals: 0.12345 gives 12.345, then 12.35, printed "12.35%". 0.5 prints
        // "50.0%".
        value = (double) Math.round(value * 100) / 100;
        return value.toString() + "%";
    }

    public static String truncate( String aText) {
        // Text of 15 or more characters becomes its first 15 plus "..", so exactly 15 still gets
        // "..".
        return aText == null ? null : aText.length() < 15 ? aText : aText.substring(0, 15) + "..";
    }

    public static String firstNonEmpty(String... strings) {

        for (String str : strings) {
            if (str != null && !str.isEmpty()) return str;
        }
        return "";
    }

    /**
     * The non-empty parts joined by ", ", e.g. "01310-100, Av. Paulista, Bela Vista, São Paulo".
     */
    public static String formatAddressLine(String... parts) {
        StringBuilder line = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (line.length() > 0) line.append(", ");
                line.append(part);
            }
        }
        return line.toString();
    }

    /**
     * The first non-empty of the given minute counts followed by " min", or "" when none has
     * text.
     */
    public static String formatEstimate(String... minutes) {
        String value = firstNonEmpty(minutes);
        return value.isEmpty() ? "" : value + " min";
    }

    /**
     * The zip code as the backend takes it: the five-digit prefix followed by the three-digit
     * suffix. A missing part is left out.
     */
    public static String joinZipcode(String prefix, String suffix) {
        return (prefix == null ? "" : prefix) + (suffix == null ? "" : suffix);
    }
}
