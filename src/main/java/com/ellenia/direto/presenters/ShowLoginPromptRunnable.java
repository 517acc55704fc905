/*
 * Runnable whose run() makes one call to presenter.showLoginPrompt(). It holds no state besides
 * the presenter.
 */
package com.ellenia.direto.presenters;

final class ShowLoginPromptRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ShowLoginPromptRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ShowLoginPromptRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.showLoginPrompt();
    }
}
