/*
 * Captures a fragment, a store and a fee list so that drawDeliveryFees can run later as a plain
 * Runnable, which matches the type of the fragment's pendingMapAction field; run makes that single
 * call with the captured values.
 */
package com.ellenia.direto.fragments;

import com.ellenia.direto.model.io.StoreModel;

import java.util.List;

public final class DrawDeliveryFeesRunnable implements Runnable {
  private final DeliveryFeesMapFragment fragment;
  private final StoreModel store;
  private final List fees;

  private DrawDeliveryFeesRunnable(DeliveryFeesMapFragment fragment, StoreModel store, List fees) {
    this.fragment = fragment;
    this.store = store;
    this.fees = fees;
  }

  public static Runnable create(DeliveryFeesMapFragment fragment, StoreModel store, List fees) {
    return new DrawDeliveryFeesRunnable(fragment, store, fees);
  }

  @Override public final void run() {
    fragment.drawDeliveryFees(store, fees);
  }
}
