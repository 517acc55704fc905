package com.ellenia.direto.presenters;

/**
 * Captures the loyalty description at creation; run() passes exactly that string, null
 * included, to showLoyaltyApplied.
 */
final class ShowLoyaltyAppliedRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final String               loyaltyDescription;

    private ShowLoyaltyAppliedRunnable(ReviewOrderPresenter presenter, String loyaltyDescription) {
        this.presenter = presenter;
        this.loyaltyDescription = loyaltyDescription;
    }

    public static Runnable create(ReviewOrderPresenter presenter, String loyaltyDescription) {
        return new ShowLoyaltyAppliedRunnable(presenter, loyaltyDescription);
    }

    @Override
    public final void run() {
        presenter.showLoyaltyApplied(loyaltyDescription);
    }
}
