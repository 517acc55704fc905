/*
 * Pins the exact output of the static TextHelper, DateHelper and ColorUtil helpers under
 * Robolectric, using literal inputs. The date test changes the JVM default time zone before it
 * builds its Calendar, because the millisecond formatters depend on that zone.
 */
package com.ellenia.direto.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/** Currency, percent, truncation, date and colour rules the screens show their values with. */
@RunWith(RobolectricTestRunner.class)
public class FormattingRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textHelperFormatsCurrencyPercentAndTruncates() {
        assertEquals("R$12.50", TextHelper.formatCurrency(context, 12.5));
        // 0.12345 gives 12.35% and 0.5 gives 50.0%: the fraction is scaled by 100 and rounded to
        // two decimals, and at least one decimal is kept.
        assertEquals("12.35%", TextHelper.formatPercent(0.12345));
        assertEquals("50.0%", TextHelper.formatPercent(0.5));
        // The 16-character name keeps its first 15 characters plus two dots, while the 7-character
        // one is short enough to come back whole.
        assertEquals("Picanha na chap..", TextHelper.truncate("Picanha na chapa"));
        assertEquals("Picanha", TextHelper.truncate("Picanha"));
        assertEquals("b", TextHelper.firstNonEmpty(null, "", "b", "c"));
        // With no non-empty candidate the result is an empty string, not null.
        assertEquals("", TextHelper.firstNonEmpty(null, ""));
    }

    @Test
    public void dateHelperNamesWeekdaysAndFormatsDates() {
        assertEquals("domingo", DateHelper.getWeekdayName(Calendar.SUNDAY));
        assertEquals("quarta-feira", DateHelper.getWeekdayName(Calendar.WEDNESDAY));
        // 0 lies below Calendar.SUNDAY (1) and is expected to name Saturday, the day before
        // Sunday.
        assertEquals("sábado", DateHelper.getWeekdayName(0));

        // This is set before Calendar.getInstance so that the calendar and the formatters share
        // one zone, and the setting stays for the rest of the JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(2026, Calendar.MARCH, 5, 14, 5);
        long millis = cal.getTimeInMillis();
        assertEquals("05/03/2026", DateHelper.formatDate(millis));
        assertEquals("14:05", DateHelper.formatTime(millis));
        assertEquals("2026-03-05", DateHelper.formatCalendar(cal));

        String local = DateHelper.formatDateParts(context, 2026, Calendar.MARCH, 5);
        assertEquals("05/03/2026", DateHelper.normalizeDate(context, local));
        // An out-of-range month becomes December.
        assertEquals("05/12/2026",
                DateHelper.normalizeDate(context, DateHelper.formatDateParts(context, 2026, 12, 5)));
        assertEquals("", DateHelper.normalizeDate(context, "not a date"));
    }

    @Test
    public void colorUtilParsesSafelyAndKeepsContrast() {
        assertEquals(0, ColorUtil.parseColorSafe(null));
        assertEquals(0, ColorUtil.parseColorSafe(""));
        assertEquals(Color.RED, ColorUtil.parseColorSafe("#FF0000"));
        // The alpha byte is dropped, so 0x80FF0000 prints as #FF0000.
        assertEquals("#FF0000", ColorUtil.toHexString(0x80FF0000));
        // A light yellow on white is darkened until it reads.
        int adjusted = ColorUtil.adjustForContrast(Color.rgb(255, 255, 200), Color.WHITE);
        assertEquals(true, Color.blue(adjusted) < 200);
        assertEquals(Color.BLACK, ColorUtil.adjustForContrast(Color.BLACK, Color.BLACK));
    }
}
