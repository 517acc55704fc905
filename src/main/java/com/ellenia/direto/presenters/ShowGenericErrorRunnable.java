/*
 * Runnable whose run() makes one call to presenter.showGenericError(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class ShowGenericErrorRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowGenericErrorRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowGenericErrorRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showGenericError();
    }
}
