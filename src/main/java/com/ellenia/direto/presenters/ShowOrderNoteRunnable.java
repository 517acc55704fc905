package com.ellenia.direto.presenters;

/**
 * Captures the loyalty description at creation; run() passes exactly that string, null
 * included, to showLoyaltyApplied.
 */
final class ShowOrderNoteRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final String               loyaltyDescription;

    private ShowOrderNoteRunnable(ReviewOrderPresenter presenter, String loyaltyDescription) {
        this.presenter = presenter;
        this.loyaltyDescription = loyaltyDescription;
    }

    public static Runnable create(ReviewOrderPresenter presenter, String loyaltyDescription) {
        return new ShowOrderNoteRunnable(presenter, loyaltyDescription);
    }

    @Override
    public final void run() {
        presenter.showLoyaltyApplied(loyaltyDescription);
    }
}
