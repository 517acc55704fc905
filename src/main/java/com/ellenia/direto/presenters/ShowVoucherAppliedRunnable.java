/*
 * Wraps presenter.showVoucherApplied(response) in a Runnable. The VoucherCodeResponse is captured
 * when create is called, so every run() passes that same object, and it is never checked for null.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.VoucherCodeResponse;

final class ShowVoucherAppliedRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final VoucherCodeResponse   response;

    private ShowVoucherAppliedRunnable(ReviewOrderPresenter presenter, VoucherCodeResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    public static Runnable create(ReviewOrderPresenter presenter, VoucherCodeResponse response) {
        return new ShowVoucherAppliedRunnable(presenter, response);
    }

    @Override
    public final void run() {
        presenter.showVoucherApplied(response);
    }
}
