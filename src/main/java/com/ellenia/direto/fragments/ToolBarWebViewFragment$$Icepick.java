/*
 * Saves and restores the web-view fragment's toolbar title under a single Bundle key, layered over
 * the GenericWebViewFragment saver. restore reads the title and then delegates, while save
 * delegates first and then writes the title under the same key.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ToolBarWebViewFragment$$Icepick<T extends com.ellenia.direto.fragments.ToolBarWebViewFragment> extends com.ellenia.direto.fragments.GenericWebViewFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.ToolBarWebViewFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no Bundle there is nothing to restore, and the parent restore is skipped too.
    if (state == null) return;
    target.mToolbarTitle = H.getString(state, "mToolbarTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mToolbarTitle", target.mToolbarTitle);
  }
}
