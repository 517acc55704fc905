// Stand-in for the Facebook SDK's entry point (sign-in without a Facebook server; see LoginManager).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    static Context applicationContext;

    // sdkInitialize(context)
    public static synchronized void a(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
