/*
 * Binds a voucher response to the presenter so showVoucherError can be invoked later with it as a
 * Runnable.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.VoucherCodeResponse;

final class ReviewOrderPresenter$$Lambda$39 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * Stored by reference, so the response that reaches showVoucherError reflects its state when
     * run executes.
     */
    private final VoucherCodeResponse arg$2;

    private ReviewOrderPresenter$$Lambda$39(ReviewOrderPresenter reviewOrderPresenter, VoucherCodeResponse voucherCodeResponse) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = voucherCodeResponse;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, VoucherCodeResponse voucherCodeResponse) {
        return new ReviewOrderPresenter$$Lambda$39(reviewOrderPresenter, voucherCodeResponse);
    }

    @Override
    public final void run() {
        // Repeated runs pass the same response again, and nothing here guards against that.
        this.arg$1.showVoucherError(this.arg$2);
    }
}
