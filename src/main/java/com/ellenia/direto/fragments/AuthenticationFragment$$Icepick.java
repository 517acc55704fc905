/*
 * Saves and restores AuthenticationFragment's mIsLoading flag in a Bundle, under a key prefixed
 * with this class name, and chains to the base fragment's saver for inherited state.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationFragment$$Icepick<T extends AuthenticationFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.AuthenticationFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle means there is no saved state, so nothing is restored, not even the base fields.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mIsLoading = H.getBoolean(state, "mIsLoading");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mIsLoading", target.mIsLoading);
  }
}
