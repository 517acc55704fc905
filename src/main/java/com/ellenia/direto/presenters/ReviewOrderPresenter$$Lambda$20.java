/*
 * Binds an Address to the presenter so saveAddress can be invoked later as a Runnable with that
 * address.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Address;

final class ReviewOrderPresenter$$Lambda$20 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final Address arg$2;

    private ReviewOrderPresenter$$Lambda$20(ReviewOrderPresenter reviewOrderPresenter, Address address) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = address;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, Address address) {
        return new ReviewOrderPresenter$$Lambda$20(reviewOrderPresenter, address);
    }

    @Override
    public final void run() {
        // The address is passed by reference without a check, so a null address goes straight to
        // saveAddress.
        this.arg$1.saveAddress(this.arg$2);
    }
}
