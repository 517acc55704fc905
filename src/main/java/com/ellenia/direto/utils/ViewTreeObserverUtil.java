/*
 * Calls removeOnGlobalLayoutListener on API 16 and above and the older
 * removeGlobalOnLayoutListener below it, so callers remove a layout listener the same way on
 * either side of that level.
 */
package com.ellenia.direto.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewTreeObserverUtil {

    private ViewTreeObserverUtil() { }

    // The removal method was renamed in API 16.
    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }
}
