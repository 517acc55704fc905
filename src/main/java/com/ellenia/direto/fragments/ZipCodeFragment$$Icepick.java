/*
 * Saves and restores ZipCodeFragment's @State fields in a Bundle under keys named after the
 * fields, chaining to the base fragment's Icepick class. save writes the base class's state first,
 * while restore reads this class's fields and then delegates.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Address;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ZipCodeFragment$$Icepick<T extends ZipCodeFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Every get and put below goes through this helper, built with this class's qualified name as
   * prefix and an empty bundler map.
   */
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.ZipCodeFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values and mStep
    // stays FIRST.
    if (state == null) return;
    target.mColor = H.getString(state, "mColor");
    target.mAddress = (Address) H.getParcelable(state, "mAddress");
    target.mStep = (ZipCodeFragment.CURRENT_STEP) H.getSerializable(state, "mStep");
    target.mIsLoadingVisible = H.getBoolean(state, "mIsLoadingVisible");
    target.mShowCompleteForm = H.getBoolean(state, "mShowCompleteForm");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mColor", target.mColor);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putSerializable(state, "mStep", target.mStep);
    H.putBoolean(state, "mIsLoadingVisible", target.mIsLoadingVisible);
    H.putBoolean(state, "mShowCompleteForm", target.mShowCompleteForm);
  }
}
