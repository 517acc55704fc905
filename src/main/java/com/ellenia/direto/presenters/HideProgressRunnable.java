/*
 * Runnable whose run() makes one call to presenter.hideProgress(). Its private constructor makes
 * create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class HideProgressRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private HideProgressRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new HideProgressRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.hideProgress();
    }
}
