/*
 * Formats the field's text into 3.3.3-2 character blocks. stripMask removes whitespace, hyphens
 * and dots, and applyMask cuts the text into blocks of 3, 3, 3 and 2, joining only the non-empty
 * ones. reformatText runs the same pair on demand.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class CpfInput extends MaskedInput {

    public CpfInput(Context context) {
        super(context);
    }

    public CpfInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpfInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final String stripMask(String input) {
        return input.replaceAll("\\s", "").replaceAll("[\\-]", "").replaceAll("\\.", "");
    }

    @Override
    protected final String applyMask(String input) {
        String block1 = input.substring(0, Math.min(3, input.length()));
        String block2 = "";
        String block3 = "";
        String block4 = "";

        // Each later block starts where the previous one ends and stays empty until the text
        // reaches it; at length 3, block2 is substring(3, 3), so no dot is added.
        if (input.length() > 2)
            block2 = input.substring(3, Math.min(6, input.length()));

        if (input.length() > 5)
            block3 = input.substring(6, Math.min(9, input.length()));

        if (input.length() > 8)
            block4 = input.substring(9, Math.min(11, input.length()));

        // E.g. "1234567" gives "123.456.7", and "123456789012" gives "123.456.789-01" with the
        // twelfth character dropped.
        String formatted = "";

        formatted += block1;

        if (!block2.isEmpty()) {
            formatted += ".";
            formatted += block2;
        }

        if (!block3.isEmpty()) {
            formatted += ".";
            formatted += block3;
        }

        if (!block4.isEmpty()) {
            formatted += "-";
            formatted += block4;
        }

        return formatted;
    }

    /**
     * Applies the mask to the displayed text after stripMask removes existing separators.
     */
    public final void reformatText() {
        // When MaskedInput's watcher is attached it sees this setText and masks the text once
        // more, which gives the same string.
        setText(applyMask(stripMask(getText().toString())));
    }
}
