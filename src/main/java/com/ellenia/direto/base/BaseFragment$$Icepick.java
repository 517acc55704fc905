/*
 * Writes a BaseFragment's mInstanceId into the state Bundle as a long, under a key built from the
 * helper's prefix string, and reads it back. Both methods chain to the parent injector.
 */
package com.ellenia.direto.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseFragment$$Icepick<T extends BaseFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper =
      new Injector.Helper("com.ellenia.direto.base.BaseFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so mInstanceId keeps the value onCreate assigned.
    if (state == null) return;

    target.mInstanceId = helper.getLong(state, "mInstanceId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putLong(state, "mInstanceId", target.mInstanceId);
  }
}
