/*
 * Wraps presenter.applyLoyaltyDiscount() in a Runnable. create stores the presenter, and each
 * run() makes exactly one call on it, with no null check.
 */
package com.ellenia.direto.presenters;

final class ApplyLoyaltyDiscountRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;

    private ApplyLoyaltyDiscountRunnable(ReviewOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ReviewOrderPresenter presenter) {
        return new ApplyLoyaltyDiscountRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.applyLoyaltyDiscount();
    }
}
