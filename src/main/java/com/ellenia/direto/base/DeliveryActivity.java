/*
 * Hosts one main fragment named by the launching intent's "fragment_name" extra. It is added under
 * the tag "mainFragment" on a fresh start and found by that tag after recreation. Permission
 * results go to that fragment. Activity results whose code uses bits 12–15 are shifted down and
 * passed to every attached BaseFragment. startIntentSenderForResult accepts such codes only while
 * allowAnyRequestCode is set.
 */
package com.ellenia.direto.base;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.ellenia.tendaDoChurrasco.R;

import icepick.Icepick;

import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class DeliveryActivity extends AppCompatActivity {

    public Fragment currentFragment;

    /* package */ boolean allowAnyRequestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overridable hook, empty here, that runs before state restore and layout inflation.
        setupComponent();

        Icepick.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_delivery);

        if (savedInstanceState == null) {
            currentFragment = createMainFragment();
            if (currentFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_fragment, currentFragment, "mainFragment")
                        .commit();

                // Executes the add now, so the fragment is attached before onCreate returns.
                getSupportFragmentManager().executePendingTransactions();
            } else {
                Timber.d("DeliveryFragment onCreateFragment() of DeliveryActivity returned null");
                finish();
            }

        } else {
            currentFragment = getSupportFragmentManager().findFragmentByTag("mainFragment");
        }

    }

    public void setupComponent() {}

    @Override
    public void onDestroy() {
        currentFragment = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public Fragment createMainFragment() {
        Fragment fragment = null;
        String fragmentName = getFragmentName();
        if(fragmentName != null) {
            fragment = DeliveryFragment.instantiate(this, fragmentName);
            // All intent extras become the fragment's arguments, which BaseFragment passes to its
            // presenter's restoreState.
            fragment.setArguments(this.getIntent().getExtras());
        } else {
            finish();
        }

        return fragment;
    }

    public String getFragmentName() {
        return getIntent().getExtras().getString("fragment_name");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        // -1 always passes. Any other code with bits 12–15 set, such as 0x6000, is refused unless
        // the flag is raised.
        if (!allowAnyRequestCode) {
            if (requestCode != -1) {
                if ((requestCode & 0xf000) != 0) {
                    throw new IllegalArgumentException("Can only use requestCode lower than 4368");
                }
            }
        }
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int fragmentRequestCode = requestCode;

        // Example: 0x6000 becomes 6, and each BaseFragment looks up 6 with its own instance id, so
        // only a fragment holding that key reacts.
        if ((fragmentRequestCode & 0xf000) != 0) {
            fragmentRequestCode >>= 12;
            List<Fragment> list = getSupportFragmentManager().getFragments();

            Iterator it = list.iterator();
            Fragment fragment;
            while (it.hasNext()) {
                fragment = (Fragment) it.next();
                // Null list entries are skipped because instanceof is false for null.
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onActivityResult(fragmentRequestCode, resultCode, data);
                }
            }
        }
    }

}
