package com.ellenia.direto.activities;

import android.content.Intent;

import com.ellenia.direto.base.DeliveryActivity;

public class AddressActivity extends DeliveryActivity {

    @Override
    /**
     * Handling the activity result on the {@link AddressActivity}.
     *
     * @param requestCode represents the code.
     * @param resultCode represents the code.
     * @param data represents the data {@link Intent}.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the same three values go unchanged to the
        // current fragment.
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
