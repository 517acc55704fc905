/*
 * Runnable whose run() makes one call to presenter.showScheduledDate(). Its private constructor
 * makes create the only way to build one.
 */
package com.ellenia.direto.presenters;

final class ShowScheduledDateRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowScheduledDateRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowScheduledDateRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showScheduledDate();
    }
}
