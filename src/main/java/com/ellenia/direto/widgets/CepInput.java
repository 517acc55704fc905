/*
 * Postal-code field: whitespace and hyphens are stripped, then the first five characters are
 * shown, followed by a hyphen and up to three more once a sixth exists.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class CepInput extends MaskedInput {

    public CepInput(Context context) {
        super(context);
    }

    public CepInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CepInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final String stripMask(String input) {
        return input.replaceAll("\\s", "").replaceAll("[\\-]", "");
    }

    @Override
    protected final String applyMask(String input) {
        String begin = input.substring(0, Math.min(5, input.length()));
        String end = "";

        // E.g. "12345" stays as is, "123456" becomes "12345-6", and "123456789" becomes
        // "12345-678".
        if (input.length() > 5) {
            begin += "-";
            end = input.substring(5, Math.min(8, input.length()));
        }

        return begin + end;
    }
}
