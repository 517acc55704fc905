package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.StoreFragment;
import com.google.android.gms.common.api.GoogleApiClient;

public class StoreActivity extends DeliveryActivity {

    /**
     * Public so StoreActivity$1 can reach it from its callback.
     */
    public GoogleApiClient apiClient;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown.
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
        // Does nothing while apiClient is null.
        if (apiClient != null && apiClient.i()) {
            apiClient.g();
        }
    }
}
