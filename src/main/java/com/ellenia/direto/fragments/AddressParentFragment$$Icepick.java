/*
 * Icepick state helper for AddressParentFragment. save writes the superclass state first and then
 * mToolbarColor, under a key prefixed with this class's name. restore reads mToolbarColor back and
 * then hands the same bundle to the superclass.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddressParentFragment$$Icepick<T extends AddressParentFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.AddressParentFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle restores nothing, so every field keeps its current value.
    if (state == null) return;
    target.mToolbarColor = H.getString(state, "mToolbarColor");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mToolbarColor", target.mToolbarColor);
  }
}
