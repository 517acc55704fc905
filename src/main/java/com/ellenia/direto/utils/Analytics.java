/*
 * Thin wrapper around Firebase Analytics used for purchase tracking. create fetches the Firebase
 * instance for the given context and keeps both; trackPurchase sends an "ecommerce_purchase" event
 * carrying the amount and the coupon name.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {
    public FirebaseAnalytics firebaseAnalytics;
    public Context context;

    private Analytics(FirebaseAnalytics firebaseAnalytics, Context context) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.context = context;
    }

    public static Analytics create(Context context) {
        FirebaseAnalytics ga = FirebaseAnalytics.getInstance(context);

        return new Analytics(ga, context);
    }

    public final void trackPurchase(double value, String couponName) {
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        // A null coupon leaves the coupon parameter out of the event entirely.
        if (couponName != null) {
            bundle.putString(FirebaseAnalytics.Param.COUPON, couponName);
        }

        firebaseAnalytics.logEvent("ecommerce_purchase", bundle);
    }
}
