/*
 * Runnable whose run() makes one call to presenter.showAddressInfo(). Its private constructor
 * makes create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class ShowAddressInfoRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowAddressInfoRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowAddressInfoRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showAddressInfo();
    }
}
