/*
 * Static checks for form input, payment data and location fixes. Most text checks test only the
 * format, with a regular expression compiled on each call; isAllDigits backs the card-number,
 * numeric and expiry checks. Unless a comment below says otherwise, a null argument throws
 * NullPointerException instead of returning false.
 */
package com.ellenia.direto.utils;

import android.location.Location;

import com.ellenia.direto.model.PaymentOrder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {

    public static boolean isNotBlank( final String aText) {

        return !(aText.trim().isEmpty());
    }

    public static boolean isValidCpf(String str) {

        // Eleven digits with optional . and - separators in the usual places; check digits are
        // not verified.
        Pattern p = Pattern.compile("^[0-9]{3}\\.?[0-9]{3}\\.?[0-9]{3}-?[0-9]{2}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isValidCnpj(String str) {

        // Fourteen digits grouped 2, 3, 3, 4 and 2, with each separator (., ., /, -) optional;
        // check digits are not verified.
        Pattern p = Pattern.compile("^[0-9]{2}\\.?[0-9]{3}\\.?[0-9]{3}\\/?[0-9]{4}\\-?[0-9]{2}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isValidEmail(String str) {

        // Only lowercase letters match, so an address containing capitals returns false, and the
        // domain needs at least one dot.
        Pattern p = Pattern.compile("^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isValidPhone(String str) {

        String digits = str.replaceAll("[^\\d]", "");

        Pattern p = Pattern.compile("^(\\([0-9]{2}\\))\\s?[0-9]{4,5}-?[0-9]{3,4}$");
        Pattern p2 = Pattern.compile("^([0-9]{2})\\s?[0-9]{4,5}-?[0-9]{3,4}$");
        Pattern p3 = Pattern.compile("^[0-9]{4,5}-?[0-9]{3,4}$");

        Matcher m = p.matcher(str);
        Matcher m2 = p2.matcher(str);
        Matcher m3 = p3.matcher(str);

        // Both the digit count and one of the patterns must pass: area code in parentheses, bare
        // area code, or no area code. Example: "1234-567" fits the last pattern but has only 7
        // digits, so it returns false.
        return digits.length() >= 8 && (m.matches() || m2.matches() || m3.matches());
    }

    public static boolean isValidDate(final String aDate) {

        // Only the NN/NN/NNNN shape is checked; day and month are not range-checked.
        Pattern p = Pattern.compile("^[0-9]{2}/[0-9]{2}/[0-9]{4}$");
        Matcher m = p.matcher(aDate);
        return m.matches();
    }

    public static boolean isLongerThanFive(final String aText){
        return aText != null && aText.length() > 5;
    }

    public static boolean hasNonBlankText( final String aText){
        return !(aText.trim().isEmpty());
    }

    public static boolean hasMinSixChars( String aPassword) {
        // Length is counted after trimming, so " abcde " has five characters and fails.
        return aPassword.trim().length() >= 6;
    }

    public static boolean isEqual(   String str1, String str2){
        return str1.equals(str2);
    }

    public static boolean hasPaymentId( PaymentOrder paymentOrder) {
        // A null or zero methodId counts as no payment method.
        return paymentOrder.methodId != null && paymentOrder.methodId.intValue() != 0;
    }

    public static boolean isAtLeast( final Double minAmount, final Double val) {
        // The bound is inclusive. A null val gives false, but a null minAmount with a non-null val
        // throws on unboxing.
        return val != null && val >= minAmount;
    }

    public static boolean isFreshAccurateLocation(Location location) {
        // Needs a reported accuracy under 120 and a fix time no more than 15000 ms before the
        // device clock's current time.
        return location != null && location.hasAccuracy() && location.getAccuracy() < 120 && location.getTime() >= System.currentTimeMillis() - 15000;
    }

    /**
     * Determines whether one Location reading is better than the current Location fix.
     *
     * @param location            The new Location that you want to evaluate
     * @param currentBestLocation The current Location fix, to which you want to compare the new one
     */


    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        // A missing current best always loses, even to a null new location.
        if (currentBestLocation == null) {
            return true;
        } else if (location == null) {
            return false;
        } else {
            long timeDelta = location.getTime() - currentBestLocation.getTime();
            // Fixes more than 120000 ms apart are decided by time alone; inside that window,
            // accuracy and provider decide.
            boolean isSignificantlyNewer = timeDelta > 120000;
            boolean isSignificantlyOlder = timeDelta < -120000;
            boolean tempIsNewer = timeDelta > 0;

            if(isSignificantlyNewer) {
                return true;
            }  else if (isSignificantlyOlder) {
                return false;
            } else {
                // Check whether the new location fix is more or less accurate
                int accuracyDelta = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
                boolean isLessAccurate = accuracyDelta > 0;
                boolean isMoreAccurate = accuracyDelta < 0;
                boolean isSignificantlyLessAccurate = accuracyDelta > 200;
                boolean areFromSameProvider = location.getProvider() == null ? currentBestLocation.getProvider() == null : location.getProvider().equals(currentBestLocation.getProvider());

                // Determine location quality using a combination of timeliness, accuracy and provider
                return isMoreAccurate || tempIsNewer && !isLessAccurate || tempIsNewer && !isSignificantlyLessAccurate && areFromSameProvider;
            }
        }
    }

    public static boolean isInRange(int min, int max, int aValue) {
        return aValue >= min && aValue <= max;
    }

    public static boolean isValidCardNumber(String value){

        boolean isValid = false;

        String noSpacesValue = value.replaceAll("[\\s]","");

        // An empty string, or any non-digit left after whitespace is removed, returns false.
        if(isAllDigits(noSpacesValue)){

            int sum = 0;
            boolean alternate = false;
            // Luhn checksum: starting from the rightmost digit, every second digit is doubled, and
            // a result above 9 is reduced by 9 through (n % 10) + 1. Example: "18" gives 8 + 2 =
            // 10, which divides by 10, so it is valid.
            for (int i = noSpacesValue.length() - 1; i >= 0; i--) {

                int n = Character.getNumericValue(noSpacesValue.charAt(i));
                if (alternate) {
                    n *= 2;
                    if (n > 9) {
                        n = (n % 10) + 1;
                    }
                }
                sum += n;
                alternate = !alternate;
            }

            isValid = (sum % 10 == 0);
        }
        return isValid;
    }

    public static boolean isNumeric(String value){
        return isAllDigits(value);
    }

    private static boolean isAllDigits(String number){

        String pattern = "^[0-9]+$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    public static boolean isValidExpiryMonth(String expiryMonth){

        boolean isValid = false;

        String[] monthYearArray = expiryMonth.split(Pattern.quote("/"));

        // The input must be exactly two all-digit parts around one slash, and the year part is not
        // checked. Example: "13/99" fails on the month and "12/" fails the split. A month part too
        // large for int makes parseInt throw NumberFormatException.
        if(monthYearArray.length == 2 && isAllDigits(monthYearArray[0]) && isAllDigits(monthYearArray[1])){

            int month = Integer.parseInt(monthYearArray[0]);
            isValid = month > 0 && month <= 12;

        }
        return isValid;
    }

}
