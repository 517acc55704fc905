/*
 * Wraps a second Runnable and, when run, hands it to the presenter's whenAddressReady rather than
 * running it directly.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$22 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final Runnable arg$2;

    private ReviewOrderPresenter$$Lambda$22(ReviewOrderPresenter reviewOrderPresenter, Runnable runnable) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = runnable;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, Runnable runnable) {
        return new ReviewOrderPresenter$$Lambda$22(reviewOrderPresenter, runnable);
    }

    @Override
    public final void run() {
        // Whether and when the inner Runnable executes is up to whenAddressReady; this class never
        // calls its run.
        this.arg$1.whenAddressReady(this.arg$2);
    }
}
