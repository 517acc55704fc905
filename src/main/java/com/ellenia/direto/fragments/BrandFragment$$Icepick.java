/*
 * Saves and restores BrandFragment's loading and connection-issue flags in a Bundle, keyed by
 * field name under this class's prefix. The base saver runs first on save and last on restore.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BrandFragment$$Icepick<T extends BrandFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.BrandFragment$$Icepick.", BUNDLERS);

  /**
   * A null bundle, as on a first creation, leaves both flags at their defaults and skips the base
   * restore.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mIsLoading = H.getBoolean(state, "mIsLoading");
    target.mIsShowingConnectionIssue = H.getBoolean(state, "mIsShowingConnectionIssue");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "mIsLoading", target.mIsLoading);
    H.putBoolean(state, "mIsShowingConnectionIssue", target.mIsShowingConnectionIssue);
  }
}
