/*
 * Saves and restores MyLocationFragment's three @State fields (mAddress, mIsLoadingVisible,
 * mWentToNextTab) in a Bundle and chains to the BaseFragment saver for the inherited state. The
 * keys are the field names. save writes the parent's state first. restore reads this class's
 * fields first and then hands the same Bundle to the parent.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Address;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyLocationFragment$$Icepick<T extends MyLocationFragment> extends BaseFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.MyLocationFragment$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle means a fresh start: nothing is read, so the field initialisers (false,
        // null, false) stay in effect.
        if (state == null) return;
        target.mAddress = (Address) H.getParcelable(state, "mAddress");
        target.mIsLoadingVisible = H.getBoolean(state, "mIsLoadingVisible");
        // The boxed getter and putter keep the type of mWentToNextTab, which is a Boolean rather
        // than a boolean.
        target.mWentToNextTab = H.getBoxedBoolean(state, "mWentToNextTab");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "mAddress", target.mAddress);
        H.putBoolean(state, "mIsLoadingVisible", target.mIsLoadingVisible);
        H.putBoxedBoolean(state, "mWentToNextTab", target.mWentToNextTab);
    }
}
