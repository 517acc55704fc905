// Stand-in for Google Play services' GoogleApiAvailability: the device has Play services, so every
// check answers SUCCESS.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    // getInstance()
    public static GoogleApiAvailability a() {
        return INSTANCE;
    }

    // isGooglePlayServicesAvailable(context)
    public int a(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
