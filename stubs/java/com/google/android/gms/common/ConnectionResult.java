// Stand-in for Google Play services' ConnectionResult: the outcome of connecting a GoogleApiClient,
// an error code with an optional resolution.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int errorCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    // hasResolution()
    public boolean a() {
        return errorCode != SUCCESS && resolution != null;
    }

    // startResolutionForResult(activity, requestCode): the one-argument form uses request code 0.
    public void a(Activity activity) throws IntentSender.SendIntentException {
        if (a()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), 0, null, 0, 0, 0);
        }
    }

    // getErrorMessage()
    public String d() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
