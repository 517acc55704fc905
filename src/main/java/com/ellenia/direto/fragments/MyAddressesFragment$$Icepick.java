/*
 * Saves and restores MyAddressesFragment's current step and loading flag in a Bundle and passes
 * the rest of the state to BaseFragment$$Icepick. The step enum goes through the Serializable
 * calls, since Java enums are Serializable. Keys carry KEY_PREFIX so they stay apart from other
 * entries in the Bundle.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyAddressesFragment$$Icepick<T extends com.ellenia.direto.fragments.MyAddressesFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final String KEY_PREFIX = "com.ellenia.direto.fragments.MyAddressesFragment$$Icepick.";
  private static final Injector.Helper H = new Injector.Helper(KEY_PREFIX, BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state both fields keep their defaults, NOT_LOGGED and false.
    if (state == null) return;
    target.mStep = (com.ellenia.direto.fragments.MyAddressesFragment.CURRENT_STEP) H.getSerializable(state, "mStep");
    target.mIsLoadingVisible = H.getBoolean(state, "mIsLoadingVisible");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // The base class's state is written first and this class's two prefixed entries after it.
    H.putSerializable(state, "mStep", target.mStep);
    H.putBoolean(state, "mIsLoadingVisible", target.mIsLoadingVisible);
  }

}
