/*
 * Saves and restores LoginFragment's mShouldSaveNewCredential flag in a Bundle and passes the rest
 * of the state to BaseFragment$$Icepick. Every key is prefixed with KEY_PREFIX, so these entries
 * stay apart from other classes' entries in the same Bundle.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment$$Icepick<T extends com.ellenia.direto.fragments.LoginFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final String KEY_PREFIX = "com.ellenia.direto.fragments.LoginFragment$$Icepick.";
  private static final Injector.Helper H = new Injector.Helper(KEY_PREFIX, BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state the flag keeps its field default of true.
    if (state == null) return;
    target.mShouldSaveNewCredential = H.getBoolean(state, "mShouldSaveNewCredential");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mShouldSaveNewCredential", target.mShouldSaveNewCredential);
  }

}
