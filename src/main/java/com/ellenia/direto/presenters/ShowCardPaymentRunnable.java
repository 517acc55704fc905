/*
 * Runnable whose run() makes one call to presenter.showCardPayment(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class ShowCardPaymentRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowCardPaymentRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowCardPaymentRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showCardPayment();
    }
}
