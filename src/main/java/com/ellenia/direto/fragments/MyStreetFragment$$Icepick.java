/*
 * Copies MyStreetFragment's four @State fields (current step, loading flag, address and color
 * string) into an Android Bundle and back through Icepick's Injector.Helper. Each value is stored
 * under its field name, and BaseFragment's helper handles the inherited state. save and restore
 * must use the same keys and matching types, or restored fields come back wrong.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Address;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyStreetFragment$$Icepick<T extends MyStreetFragment> extends BaseFragment$$Icepick<T>  {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.MyStreetFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state. The fields keep their initializers (mStep stays
    // FIRST), and the superclass restore is skipped as well.
    if (state == null) return;
    target.mStep = (MyStreetFragment.CURRENT_STEP) H.getSerializable(state, "mStep");
    target.mIsLoadingVisible = H.getBoolean(state, "mIsLoadingVisible");
    target.mAddress = (Address) H.getParcelable(state, "mAddress");
    target.mColor = H.getString(state, "mColor");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mStep", target.mStep);
    H.putBoolean(state, "mIsLoadingVisible", target.mIsLoadingVisible);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putString(state, "mColor", target.mColor);
  }
}
