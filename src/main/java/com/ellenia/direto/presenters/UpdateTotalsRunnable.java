/*
 * Runnable whose run() makes one call to presenter.updateTotals(). It holds no state besides the
 * presenter.
 */
package com.ellenia.direto.presenters;

final class UpdateTotalsRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private UpdateTotalsRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new UpdateTotalsRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.updateTotals();
    }
}
