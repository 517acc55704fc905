/*
 * Saves and restores the item, the loading flag and the boxed total price of ItemOptionsFragment
 * in a Bundle, chaining to BaseFragment$$Icepick for the fields the parent keeps. restore fills
 * these fields before passing the bundle up, while save lets the parent write first. Keys are
 * prefixed with this class's name.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import com.ellenia.direto.base.BaseFragment$$Icepick;
import com.ellenia.direto.model.Item;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ItemOptionsFragment$$Icepick<T extends ItemOptionsFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.fragments.ItemOptionsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their declared initial values.
    if (state == null) return;
    // The Parcelable comes back untyped and is cast back to Item.
    target.mItem = (Item) H.getParcelable(state, "mItem");
    target.isLoading = H.getBoolean(state, "isLoading");
    target.mTotalItemPrice = H.getBoxedDouble(state, "mTotalItemPrice");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);

    H.putParcelable(state, "mItem", target.mItem);
    H.putBoolean(state, "isLoading", target.isLoading);
    H.putBoxedDouble(state, "mTotalItemPrice", target.mTotalItemPrice);
  }
}
