/*
 * Runnable whose run() calls presenter.recalculateTotals(). Apart from the presenter it captures
 * nothing, so repeated runs repeat the same call.
 */
package com.ellenia.direto.presenters;

final class RecalculateTotalsRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private RecalculateTotalsRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new RecalculateTotalsRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.recalculateTotals();
    }
}
