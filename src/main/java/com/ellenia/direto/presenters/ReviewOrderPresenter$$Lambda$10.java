/*
 * Binds a voucher response to its presenter so handleVoucherResponse can be run later as a plain
 * Runnable, with no arguments needed when it is called.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.VoucherCodeResponse;

final class ReviewOrderPresenter$$Lambda$10 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * Held by reference only, so if the response object changes before run, the presenter sees the
     * changed state.
     */
    private final VoucherCodeResponse arg$2;

    private ReviewOrderPresenter$$Lambda$10(ReviewOrderPresenter reviewOrderPresenter, VoucherCodeResponse voucherCodeResponse) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = voucherCodeResponse;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, VoucherCodeResponse voucherCodeResponse) {
        return new ReviewOrderPresenter$$Lambda$10(reviewOrderPresenter, voucherCodeResponse);
    }

    @Override
    public final void run() {
        // A null presenter throws NullPointerException here; a null response is passed on
        // unchecked.
        this.arg$1.handleVoucherResponse(this.arg$2);
    }
}
