package com.ellenia.direto.presenters;

/**
 * Runnable that only calls refreshAddress on the captured presenter. It holds no other state and
 * makes no checks.
 */
final class ReviewOrderPresenter$$Lambda$19 implements Runnable {
    private final ReviewOrderPresenter arg$1;

    private ReviewOrderPresenter$$Lambda$19(ReviewOrderPresenter reviewOrderPresenter) {
        this.arg$1 = reviewOrderPresenter;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter) {
        return new ReviewOrderPresenter$$Lambda$19(reviewOrderPresenter);
    }

    @Override
    public final void run() {
        this.arg$1.refreshAddress();
    }
}
