/*
 * Runnable whose run() makes one call to presenter.showEmptyCart(). Its private constructor makes
 * create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class ShowEmptyCartRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowEmptyCartRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowEmptyCartRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showEmptyCart();
    }
}
