/*
 * Activity that hosts BrandFragment by returning its class name through getFragmentName to
 * DeliveryActivity.
 */
package com.ellenia.direto.activities;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.BrandFragment;

public class BrandActivity extends DeliveryActivity {
    @Override
    public final String getFragmentName() {
        return BrandFragment.class.getName();
    }
}
