/*
 * Saves and restores the presenter's two @State fields through a Bundle: mStep as a Serializable
 * and mBestLocation as a Parcelable, each through an Injector.Helper built with this class's
 * prefix. The superclass injector runs on both paths.
 */
package com.ellenia.direto.presenters;

import android.location.Location;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyLocationPresenter$$Icepick<T extends MyLocationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.presenters.MyLocationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their declared values; for
    // example, mStep stays NO_GPS.
    if (state == null) return;
    target.mStep = (com.ellenia.direto.presenters.MyLocationPresenter.CURRENT_STEP) H.getSerializable(state, "mStep");
    target.mBestLocation = (Location) H.getParcelable(state, "mBestLocation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "mStep", target.mStep);
    H.putParcelable(state, "mBestLocation", target.mBestLocation);
  }
}
