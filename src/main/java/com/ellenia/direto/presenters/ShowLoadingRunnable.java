/*
 * Runnable whose run() makes one call to presenter.showLoading(). Its private constructor makes
 * create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class ShowLoadingRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowLoadingRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowLoadingRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showLoading();
    }
}
