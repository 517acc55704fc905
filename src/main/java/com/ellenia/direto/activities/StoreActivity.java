/*
 * Hosts StoreFragment and owns a public GoogleApiClient that other code can rebuild, disconnecting
 * it when the activity is destroyed. DisableAutoSignInCallbacks is meant to be attached to that
 * client. Once connected, it sends a request through Auth on apiClient and may start a resolution
 * against the activity with request code 1.
 */
package com.ellenia.direto.activities;

import android.content.IntentSender;
import android.os.Bundle;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.StoreFragment;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class StoreActivity extends DeliveryActivity {

    /**
     * Public so StoreFragment can build it again when the user logs out.
     */
    public GoogleApiClient apiClient;

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
    }

    @Override
    public final String getFragmentName() {
        return StoreFragment.class.getName();
    }

    /**
     * Disconnect {@link GoogleApiClient} if it is connected.
     */
    public final void disconnect() {
        // The null check lets disconnect run before any client has been built.
        if (apiClient != null && apiClient.i()) {
            apiClient.g();
        }
    }

    public static class DisableAutoSignInCallbacks implements GoogleApiClient.ConnectionCallbacks {

        /**
         * Held so the callback reads activity.apiClient at connection time and picks up whichever
         * client is current.
         */
        final StoreActivity activity;

        public DisableAutoSignInCallbacks(StoreActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void a(Bundle bundle) {
            Auth.i.a(this.activity.apiClient).a(status -> {
                if (!status.b().c() && status.b().a()) {
                    // Let the user resolve the request.
                    try {
                        // The outcome of this resolution comes back to the activity's
                        // onActivityResult with request code 1.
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
}
