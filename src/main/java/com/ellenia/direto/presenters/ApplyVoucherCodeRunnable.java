/*
 * Wraps presenter.applyVoucherCode(code) in a Runnable. create captures the presenter and the
 * code, and every run() passes that same captured code unchanged, even when it is null or empty.
 */
package com.ellenia.direto.presenters;

final class ApplyVoucherCodeRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final String               code;

    private ApplyVoucherCodeRunnable(ReviewOrderPresenter presenter, String code) {
        this.presenter = presenter;
        this.code = code;
    }

    public static Runnable create(ReviewOrderPresenter presenter, String code) {
        return new ApplyVoucherCodeRunnable(presenter, code);
    }

    @Override
    public final void run() {
        presenter.applyVoucherCode(code);
    }
}
