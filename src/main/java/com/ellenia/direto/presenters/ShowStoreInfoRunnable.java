/*
 * Runnable whose run() makes one call to presenter.showStoreInfo(). It holds no state besides the
 * presenter.
 */
package com.ellenia.direto.presenters;

final class ShowStoreInfoRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowStoreInfoRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowStoreInfoRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showStoreInfo();
    }
}
