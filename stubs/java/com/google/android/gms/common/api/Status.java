// Stand-in for Google Play services' Status: a status code with an optional resolution (an intent the
// user acts on, e.g. the location settings screen).
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class Status implements Result {
    private final int statusCode;
    private final PendingIntent resolution;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    // getStatus()
    @Override
    public Status b() {
        return this;
    }

    // isSuccess()
    public boolean c() {
        return statusCode <= 0;
    }

    // hasResolution()
    public boolean a() {
        return resolution != null;
    }

    // startResolutionForResult(activity, requestCode)
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (a()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    // getStatusCode()
    public int d() {
        return statusCode;
    }

    public boolean isSuccess() {
        return c();
    }

    public boolean hasResolution() {
        return a();
    }
}
