/*
 * Wraps the presenter's recalculateTotals so the recalculation can be scheduled as a Runnable.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$37 implements Runnable {
    private final ReviewOrderPresenter arg$1;

    private ReviewOrderPresenter$$Lambda$37(ReviewOrderPresenter reviewOrderPresenter) {
        this.arg$1 = reviewOrderPresenter;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter) {
        return new ReviewOrderPresenter$$Lambda$37(reviewOrderPresenter);
    }

    @Override
    public final void run() {
        // Nothing is checked first, so a null presenter fails here with NullPointerException.
        this.arg$1.recalculateTotals();
    }
}
