/*
 * Wraps one pending call to DeliveryFeesMapFragment.drawDeliveryFees as a Runnable. The fragment,
 * store and fee list are captured when it is built and passed unchanged when run() fires.
 */
package com.ellenia.direto.fragments;

import com.ellenia.direto.model.io.StoreModel;

import java.util.List;

/**
 * Runnable that draws the given fees of the store on the fragment's map.
 */
public final class DeliveryFeesMapFragment$$Lambda$2 implements Runnable {
    private final DeliveryFeesMapFragment arg$1;
    private final StoreModel arg$2;
    private final List arg$3;

    private DeliveryFeesMapFragment$$Lambda$2(DeliveryFeesMapFragment fragment, StoreModel store, List fees) {
        this.arg$1 = fragment;
        this.arg$2 = store;
        this.arg$3 = fees;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Runnable a(DeliveryFeesMapFragment fragment, StoreModel store, List fees) {
        return new DeliveryFeesMapFragment$$Lambda$2(fragment, store, fees);
    }

    @Override
    public final void run() {
        this.arg$1.drawDeliveryFees(this.arg$2, this.arg$3);
    }
}
