/*
 * Recognizes app deep links by scheme, host and path shape, then checks that the brand segment
 * equals the brand stored in preferences. The scheme and both hosts come from the application
 * instance and its string resources, and the whole link must match the pattern built from them.
 */
package com.ellenia.direto.utils;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.tendaDoChurrasco.R;

import java.util.regex.Pattern;

public class DeepLinkUtil {
    private static boolean startsWithAppScheme(String link) {
        String scheme = DeliveryApplication.getInstance().getAppScheme() + "://";

        return link.startsWith(scheme);
    }

    public static boolean isCityLink(String link) {
        boolean isCityLink = false;

        if (startsWithAppScheme(link)) {

            String scheme_brand = DeliveryApplication.getInstance().getAppScheme();
            String current_brand = AppPreferences.getInstance().getBrand(DeliveryApplication.getInstance());

            String pattern = "^" + scheme_brand + "://" + DeliveryApplication.getInstance().getApplicationContext().getResources().getString(R.string.app_brand_host) + "/[^/]*$";

            if (Pattern.compile(pattern).matcher(link).matches()) {
                String[] parts = link.split("/");
                isCityLink = parts[parts.length - 1].equals(current_brand);
            }
        }

        return isCityLink;
    }

    /**
     * Needs exactly two segments after the store host, and the first of them, second from the end
     * after splitting, must equal the stored brand.
     */
    public static boolean isStoreLink(String link) {
        boolean isStoreLink = false;

        if (startsWithAppScheme(link)) {

            String scheme_brand = DeliveryApplication.getInstance().getAppScheme();
            String current_brand = AppPreferences.getInstance().getBrand(DeliveryApplication.getInstance());

            String pattern = "^" + scheme_brand + "://" + DeliveryApplication.getInstance().getApplicationContext().getResources().getString(R.string.app_store_host) + "/[^/]*/[^/]*$";

            if (Pattern.compile(pattern).matcher(link).matches()) {
                String[] parts = link.split("/");
                isStoreLink = parts[parts.length - 2].equals(current_brand);
            }
        }

        return isStoreLink;
    }

    /**
     * String.split drops trailing empty parts, so "a/b/" yields "b", while a link without any
     * slash is returned whole.
     */
    public static String lastPathSegment(String link) {
        String[] parts = link.split("/");
        return parts[parts.length - 1];
    }
}
