/*
 * Runnable whose run() makes one call to presenter.hideVoucherField(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class HideVoucherFieldRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private HideVoucherFieldRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new HideVoucherFieldRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.hideVoucherField();
    }
}
