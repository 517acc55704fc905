/*
 * Copies the two @State fields of GenericWebViewFragment into a Bundle and back, under keys
 * prefixed with this class's name. restore fills its own fields before handing on to the parent
 * Injector.Object, while save lets the parent write first.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class GenericWebViewFragment$$Icepick<T extends GenericWebViewFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.GenericWebViewFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their initial values.
    if (state == null) return;
    target.mHasError = H.getBoolean(state, "mHasError");
    target.mUrlBeforeRetry = H.getString(state, "mUrlBeforeRetry");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);

    H.putBoolean(state, "mHasError", target.mHasError);
    H.putString(state, "mUrlBeforeRetry", target.mUrlBeforeRetry);
  }
}
