/*
 * Snapshots four double values with the presenter so showTotals can be called later with them
 * through Runnable.run.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$18 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * Primitives are copied at creation, so later changes to the caller's variables do not reach
     * showTotals.
     */
    private final double arg$2;
    private final double arg$3;
    private final double arg$4;
    private final double arg$5;

    private ReviewOrderPresenter$$Lambda$18(ReviewOrderPresenter reviewOrderPresenter, double d, double d2, double d3, double d4) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = d;
        this.arg$3 = d2;
        this.arg$4 = d3;
        this.arg$5 = d4;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, double d, double d2, double d3, double d4) {
        return new ReviewOrderPresenter$$Lambda$18(reviewOrderPresenter, d, d2, d3, d4);
    }

    @Override
    public final void run() {
        // The order is kept: lambdaFactory$(p, 1.0, 2.0, 3.0, 4.0) leads to showTotals(1.0, 2.0,
        // 3.0, 4.0) when run.
        this.arg$1.showTotals(this.arg$2, this.arg$3, this.arg$4, this.arg$5);
    }
}
