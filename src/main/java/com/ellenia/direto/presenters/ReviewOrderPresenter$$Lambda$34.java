/*
 * Wraps showTotalsOnly on a presenter as a Runnable for later invocation.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$34 implements Runnable {
    private final ReviewOrderPresenter arg$1;

    private ReviewOrderPresenter$$Lambda$34(ReviewOrderPresenter reviewOrderPresenter) {
        this.arg$1 = reviewOrderPresenter;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter) {
        return new ReviewOrderPresenter$$Lambda$34(reviewOrderPresenter);
    }

    @Override
    public final void run() {
        // No extra state is held, so each run repeats this exact call.
        this.arg$1.showTotalsOnly();
    }
}
