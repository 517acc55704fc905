/*
 * Checks the masked EditText subclasses inside a live Robolectric activity: each input is attached
 * to a FrameLayout root before its text is set, and then the shown text and getRawText are
 * compared. Digits beyond a fixed-length mask are dropped, and the last test shows that a detached
 * input leaves its text unformatted.
 */
package com.ellenia.direto.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The input masks format what is typed while attached to a screen, and give back the raw text. */
@RunWith(RobolectricTestRunner.class)
public class MaskedInputTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The AppCompat theme is applied before any input is built on this activity.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Attaching comes before setText, because the reverse order gives no formatting, as
     * detachedInputIsNotFormatted shows.
     */
    private <T extends MaskedInput> T type(T input, String text) {
        root.addView(input);
        input.setText(text);
        return input;
    }

    @Test
    public void cpfIsGroupedByThreesWithCheckDigitsAfterHyphen() {
        CpfInput cpf = type(new CpfInput(activity), "123456789012");
        assertEquals("123.456.789-01", cpf.getText().toString());
        assertEquals("12345678901", cpf.getRawText());
        // A separator appears as soon as the next group starts, so four digits show as 123.4.
        assertEquals("123.4", type(new CpfInput(activity), "1234").getText().toString());
    }

    @Test
    public void cepGetsHyphenFromSixthDigit() {
        assertEquals("12345-678", type(new CepInput(activity), "123456789").getText().toString());
        assertEquals("12345", type(new CepInput(activity), "12345").getText().toString());
        // Raw text strips the mask even when the hyphen is typed in.
        assertEquals("12345678", type(new CepInput(activity), "12345-678").getRawText());
    }

    @Test
    public void cardNumberIsSpacedEveryFourDigitsUpToSixteen() {
        CardInput card = type(new CardInput(activity), "12345678123456789");
        assertEquals("1234 5678 1234 5678", card.getText().toString());
        assertEquals("1234567812345678", card.getRawText());
    }

    @Test
    public void monthYearGetsSlashWithThirdDigit() {
        // Five digits are cut to four before the slash is placed.
        assertEquals("12/25", type(new MonthYearInput(activity), "12257").getText().toString());
        assertEquals("12", type(new MonthYearInput(activity), "12").getText().toString());
        assertEquals("1225", type(new MonthYearInput(activity), "1225").getRawText());
    }

    @Test
    public void moneyTreatsDigitsAsCents() {
        // Digits fill from the right as cents: 1234 is 12.34, and appending 5 shifts it to 123.45.
        MoneyInput money = type(new MoneyInput(activity), "1234");
        assertEquals("R$12.34", money.getText().toString());
        assertEquals("12.34", money.getRawText());
        money.append("5");
        assertEquals("R$123.45", money.getText().toString());
    }

    @Test
    public void detachedInputIsNotFormatted() {
        EditText cep = new CepInput(activity);
        cep.setText("123456789");
        assertEquals("123456789", cep.getText().toString());
    }
}
