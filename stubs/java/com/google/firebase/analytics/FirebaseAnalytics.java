// Stand-in for Firebase Analytics: each event is written to android.util.Log (no analytics server).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only writes the event to the log; Firebase Analytics instead queues it for upload.
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    // logEvent
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    public static final class Param {
        public static final String VALUE = "value";
        public static final String COUPON = "coupon";
    }
}
