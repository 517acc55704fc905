/*
 * Activity that hosts PhotoFragment by returning its class name from getFragmentName.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.PhotoFragment;

public class PhotoActivity extends DeliveryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    /**
     * Get the {@link PhotoFragment} name.
     */
    public final String getFragmentName() {
        return PhotoFragment.class.getName();
    }
}
