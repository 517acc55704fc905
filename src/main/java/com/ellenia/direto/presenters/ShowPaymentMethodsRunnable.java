/*
 * Runnable whose run() makes one call to presenter.showPaymentMethods(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class ShowPaymentMethodsRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowPaymentMethodsRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowPaymentMethodsRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showPaymentMethods();
    }
}
