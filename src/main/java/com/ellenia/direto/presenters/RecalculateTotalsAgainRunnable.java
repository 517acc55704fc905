/*
 * Runnable whose run() calls presenter.recalculateTotals(). It holds only the presenter, so each
 * run works from whatever state the presenter has at that moment.
 */
package com.ellenia.direto.presenters;

final class RecalculateTotalsAgainRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private RecalculateTotalsAgainRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new RecalculateTotalsAgainRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.recalculateTotals();
    }
}
