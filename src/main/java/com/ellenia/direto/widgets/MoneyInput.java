/*
 * Currency field that treats each typed digit as cents. stripMask keeps only the digits and turns
 * them into a two-decimal amount, and applyMask formats that amount in the device locale with the
 * currency named by R.string.currency.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ellenia.tendaDoChurrasco.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class MoneyInput extends MaskedInput {

    public MoneyInput(Context context) {
        super(context);
    }

    public MoneyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final String stripMask(String input) {
        String clean = input.replaceAll("[\\s\\u00A0]", "").replaceAll("[$,.A-z]", ""); // and the no-break space pt-BR currency text holds
        // E.g. display text whose digits are 12345 strips to "12345", which becomes 12345.00 and,
        // divided by 100 at scale 2, gives "123.45". Empty text makes new BigDecimal throw
        // NumberFormatException, which MaskedInput's watcher catches.
        BigDecimal parsed = new BigDecimal(clean).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

        return parsed.toString();
    }

    @Override
    protected final String applyMask(String input) {
        NumberFormat formater = NumberFormat.getCurrencyInstance(Locale.getDefault());

        // Currency.getInstance throws IllegalArgumentException if the string is not a known
        // currency code.
        formater.setCurrency(Currency.getInstance(getContext().getString(R.string.currency)));

        return formater.format(Double.valueOf(input));
    }
}
