/*
 * Runnable whose run() makes one call to presenter.showCashPayment(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class ShowCashPaymentRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowCashPaymentRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowCashPaymentRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showCashPayment();
    }
}
