/*
 * Runnable whose run() makes one call to presenter.hideDeliveryTime(). Its private constructor
 * makes create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class HideDeliveryTimeRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private HideDeliveryTimeRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new HideDeliveryTimeRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.hideDeliveryTime();
    }
}
