/*
 * Saves and restores PhotoFragment's isLoading flag in a Bundle, chained to the BaseFragment
 * handler. restore returns early on a null Bundle and reads the flag before delegating upward,
 * while save delegates first and then writes the flag.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhotoFragment$$Icepick<T extends PhotoFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * Reads and writes Bundle entries under this key prefix; no custom bundlers are registered in
   * the map it is given.
   */
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.PhotoFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isLoading = H.getBoolean(state, "isLoading");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isLoading", target.isLoading);
  }
}
