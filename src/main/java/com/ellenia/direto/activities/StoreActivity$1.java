package com.ellenia.direto.activities;

import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class StoreActivity$1 implements GoogleApiClient.ConnectionCallbacks {

    /**
     * Kept to reach apiClient when the connection callback fires.
     */
    final StoreActivity activity;

    public StoreActivity$1(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Bundle bundle) {
        Auth.i.a(this.activity.apiClient).a(result -> {
            Status status = result;
            // A resolution starts only when the first check fails and the second passes. Its
            // result returns to the activity with request code 1.
            if (!status.b().c() && status.b().a()) {
                // Let the user resolve the request.
                try {
                    status.b().a(this.activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void a(int i) {
    }

}
