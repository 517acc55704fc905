/*
 * Checks ValidationUtil's static predicates against accepted and rejected samples, from document
 * numbers and contact formats to card fields and location fixes. Locations come from the fix
 * helper, with time in epoch milliseconds and accuracy in metres.
 */
package com.ellenia.direto.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.ellenia.direto.model.PaymentOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the sign-up, login, address and card forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {

    @Test
    public void documentsEmailAndPhone() {
        assertTrue(ValidationUtil.isValidCpf("123.456.789-09"));
        // Punctuation is optional, but ten digits, or letters mixed into the number, are rejected.
        assertTrue(ValidationUtil.isValidCpf("12345678909"));
        assertFalse(ValidationUtil.isValidCpf("1234567890"));
        assertFalse(ValidationUtil.isValidCpf("123a456b789-09"));
        assertTrue(ValidationUtil.isValidCnpj("12.345.678/0001-95"));
        assertFalse(ValidationUtil.isValidCnpj("12.345.678/0001-9"));
        assertTrue(ValidationUtil.isValidEmail("cliente@tenda.com.br"));
        // An upper-case letter in the local part is enough to reject the address.
        assertFalse(ValidationUtil.isValidEmail("Cliente@tenda.com.br"));
        assertFalse(ValidationUtil.isValidEmail("cliente@"));
        assertTrue(ValidationUtil.isValidPhone("(11) 91234-5678"));
        assertTrue(ValidationUtil.isValidPhone("91234-5678"));
        assertFalse(ValidationUtil.isValidPhone("1234-567"));
        assertTrue(ValidationUtil.isValidDate("05/03/1990"));
        assertFalse(ValidationUtil.isValidDate("5/3/1990"));
    }

    @Test
    public void passwordsAndAmounts() {
        // Surrounding spaces do not count: " abcdef " passes and " abcde " fails.
        assertTrue(ValidationUtil.hasMinSixChars(" abcdef "));
        assertFalse(ValidationUtil.hasMinSixChars(" abcde "));
        assertFalse(ValidationUtil.isEqual("abcdef", null));
        assertFalse(ValidationUtil.isNotBlank("   "));
        // The minimum is inclusive, and a null value fails rather than throwing.
        assertTrue(ValidationUtil.isAtLeast(20.0, 20.0));
        assertFalse(ValidationUtil.isAtLeast(20.0, 19.99));
        assertFalse(ValidationUtil.isAtLeast(20.0, null));
        PaymentOrder order = new PaymentOrder();
        assertFalse(ValidationUtil.hasPaymentId(order));
        order.methodId = 3L;
        assertTrue(ValidationUtil.hasPaymentId(order));
    }

    @Test
    public void cardNumberCvvAndExpiry() {
        assertTrue(ValidationUtil.isValidCardNumber("4111 1111 1111 1111"));
        // This differs from the valid number above only in its last digit; hyphens as separators
        // are rejected, while spaces are accepted.
        assertFalse(ValidationUtil.isValidCardNumber("4111 1111 1111 1112"));
        assertFalse(ValidationUtil.isValidCardNumber("4111-1111-1111-1111"));
        assertFalse(ValidationUtil.isValidCardNumber(""));
        assertTrue(ValidationUtil.isNumeric("123"));
        assertTrue(ValidationUtil.isInRange(3, 4, 4));
        assertFalse(ValidationUtil.isInRange(3, 4, 5));
        assertTrue(ValidationUtil.isValidExpiryMonth("12/27"));
        assertFalse(ValidationUtil.isValidExpiryMonth("13/27"));
        assertFalse(ValidationUtil.isValidExpiryMonth("1227"));
    }

    @Test
    public void locationFixesArePickedByTimeAndAccuracy() {
        Location current = fix(0, 50);
        // current sits at time 0 with 50 m accuracy, and 121000 ms is just over two minutes, so a
        // far newer fix wins and a far older one loses whether its accuracy is worse or better.
        assertTrue(ValidationUtil.isBetterLocation(fix(121000, 500), current));
        assertFalse(ValidationUtil.isBetterLocation(fix(-121000, 5), current));
        // Within two minutes accuracy decides: one second older at 10 m wins, and one second newer
        // at 300 m loses.
        assertTrue(ValidationUtil.isBetterLocation(fix(-1000, 10), current));
        assertFalse(ValidationUtil.isBetterLocation(fix(1000, 300), current));
        Location fresh = fix(System.currentTimeMillis(), 30);
        assertTrue(ValidationUtil.isFreshAccurateLocation(fresh));
        // A 30 m fix passes when it is current but fails at 20 seconds old.
        assertFalse(ValidationUtil.isFreshAccurateLocation(fix(System.currentTimeMillis() - 20000, 30)));
    }

    private static Location fix(long time, float accuracy) {
        Location location = new Location("gps");
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }
}
