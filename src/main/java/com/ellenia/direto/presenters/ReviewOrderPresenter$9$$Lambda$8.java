/*
 * Pairs a ReviewOrderPresenter$9 with an AddressResponse and, when run, hands that response to the
 * target's showAddress.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.AddressResponse;

final /* synthetic */ class ReviewOrderPresenter$9$$Lambda$8 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$9 target;
    private final /* synthetic */ AddressResponse addressResponse;

    private ReviewOrderPresenter$9$$Lambda$8(ReviewOrderPresenter$9 target, AddressResponse addressResponse) {
        this.target = target;
        this.addressResponse = addressResponse;
    }

    /**
     * The response reference is kept as passed, with no copy or check, so whatever it holds at run
     * time is what showAddress receives.
     */
    public static Runnable create(ReviewOrderPresenter$9 target, AddressResponse addressResponse) {
        return new ReviewOrderPresenter$9$$Lambda$8(target, addressResponse);
    }

    @Override
    public final void run() {
        this.target.showAddress(this.addressResponse);
    }
}
