/*
 * Month/year field: slashes are stripped, and one slash is inserted after the first two characters
 * once a third exists, keeping at most four characters.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.regex.Pattern;

public class MonthYearInput extends MaskedInput {

    public MonthYearInput(Context context) {
        super(context);
    }

    public MonthYearInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthYearInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final String stripMask(String input) {
        return input.replaceAll(Pattern.quote("/"), "");
    }

    @Override
    protected final String applyMask(String input) {
        // E.g. "12" stays "12", "123" becomes "12/3", and "12345" becomes "12/34".
        if (input.length() > 2) {
            return input.substring(0, 2) + "/" + input.substring(2, Math.min(4, input.length()));
        } else {
            return input;
        }
    }
}
