/*
 * Card-number field: stripMask drops spaces, and applyMask regroups the characters into blocks of
 * four, keeping at most 16 of them.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.regex.Pattern;

public class CardInput extends MaskedInput {

    public CardInput(Context context) {
        super(context);
    }

    public CardInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final String stripMask(String input) {
        return input.replaceAll(Pattern.quote(" "), "");
    }

    @Override
    protected final String applyMask(String input) {
        char[] number = input.toCharArray();
        // Sixteen characters need at most three spaces, so length + 4 always fits; the unused tail
        // of the buffer is dropped by the String length below.
        char[] maskedNumber = new char[number.length + 4];

        int originalCharIndex = 0;
        int maskedCharIndex = 0;

        // Example: "12345678901234567" becomes "1234 5678 9012 3456"; a space goes before indexes
        // 4, 8 and 12 and never at the start or end.
        while (originalCharIndex < number.length && originalCharIndex < 16) {
            if (originalCharIndex != 0 && originalCharIndex % 4 == 0) {
                maskedNumber[maskedCharIndex++] = ' ';
            }

            maskedNumber[maskedCharIndex++] = number[originalCharIndex++];
        }

        return new String(maskedNumber, 0, maskedCharIndex);
    }
}
