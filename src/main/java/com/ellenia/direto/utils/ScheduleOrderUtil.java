/*
 * Shows a ScheduleOrderFragment in a host fragment's child fragment manager, then tells that
 * fragment the schedule was cancelled. The constructor checks the host once, and every later call
 * depends on what it stored.
 */
package com.ellenia.direto.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.fragments.ScheduleOrderFragment;
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface;

import timber.log.Timber;

public class ScheduleOrderUtil {

    private FragmentManager fragmentManager;

    public ScheduleOrderUtil(BaseFragment aBaseFragment){

        // A host that does not implement OrderSchedulerFragmentInterface is only logged, which
        // leaves fragmentManager null so showScheduleOrderFragment does nothing.
        if (!(aBaseFragment instanceof OrderSchedulerFragmentInterface)) {
            Timber.e(new Throwable(),
                    "baseFragment not instance of OrderSchedulerFragmentInterface");
        }
        else {
            fragmentManager = aBaseFragment.getChildFragmentManager();
        }
    }

    public final void showScheduleOrderFragment(){

        if (fragmentManager != null) {

            ScheduleOrderFragment scheduleOrderFragment = (ScheduleOrderFragment) fragmentManager.findFragmentByTag(
                    "ScheduleOrderFrag");

            // The tag lookup reuses an existing fragment, so repeated calls add no second one;
            // commitNow attaches a new fragment synchronously before onScheduleCancelled runs on
            // it.
            if (scheduleOrderFragment == null) {

                scheduleOrderFragment = new ScheduleOrderFragment();

                FragmentTransaction fragmentTransaction;
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(scheduleOrderFragment, "ScheduleOrderFrag").commitNow();
            }

            scheduleOrderFragment.onScheduleCancelled();
        }
    }
}
