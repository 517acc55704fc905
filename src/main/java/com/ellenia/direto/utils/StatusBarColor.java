package com.ellenia.direto.utils;

import android.app.Activity;
import android.os.Build;

public class StatusBarColor {

    private StatusBarColor() { }

    /**
     * Colours the status bar (API 21 and above; older versions keep theirs). darken: use the
     * darker shade of the colour, as the status bar over a toolbar of that colour.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean darken) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(darken ? ColorUtil.darken(color) : color);
        }
    }
}
