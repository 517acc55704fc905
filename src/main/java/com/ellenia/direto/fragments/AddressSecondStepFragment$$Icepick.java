/*
 * Icepick state helper for AddressSecondStepFragment. It saves and restores mAddress as a
 * Parcelable, mColor as a String and mShowCompleteForm as a boolean, keyed by field name under
 * this class's prefix. It calls the BaseFragment helper after restoring and before saving.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddressSecondStepFragment$$Icepick<T extends AddressSecondStepFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.AddressSecondStepFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a saved bundle nothing is restored, and the fields keep their current values.
    if (state == null) return;
    target.mAddress = H.getParcelable(state, "mAddress");
    target.mColor = H.getString(state, "mColor");
    target.mShowCompleteForm = H.getBoolean(state, "mShowCompleteForm");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putString(state, "mColor", target.mColor);
    H.putBoolean(state, "mShowCompleteForm", target.mShowCompleteForm);
  }
}
