/*
 * Saves and restores the four @State fields of AddressMapFragment in a Bundle through icepick's
 * helper, and chains to the BaseFragment helper so inherited state is handled too. Keys are the
 * field names. H is built with a class-qualified prefix string and the BUNDLERS map, which nothing
 * here fills.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Address;
import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AddressMapFragment$$Icepick<T extends AddressMapFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.AddressMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their current values and
    // the base restore is skipped as well.
    if (state != null)  {
      target.mAddress = (Address) H.getParcelable(state, "mAddress");
      target.mMapCenter = (LatLng) H.getParcelable(state, "mMapCenter");
      target.mUserHasMovedMap = H.getBoolean(state, "mUserHasMovedMap");
      target.mFinishButtonText = H.getString(state, "mFinishButtonText");
      super.restore(target, state);
    }
  }

  @Override public void save(T target, Bundle state) {
    // Save calls the base first while restore calls it last; each key written here must match the
    // key read in restore.
    super.save(target, state);
    H.putParcelable(state, "mAddress", target.mAddress);
    H.putParcelable(state, "mMapCenter", target.mMapCenter);
    H.putBoolean(state, "mUserHasMovedMap", target.mUserHasMovedMap);
    H.putString(state, "mFinishButtonText", target.mFinishButtonText);
  }
}
