/*
 * Defers setupOrderOptions on a presenter, packaged as a Runnable to be invoked later.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$3 implements Runnable {
    private final ReviewOrderPresenter arg$1;

    private ReviewOrderPresenter$$Lambda$3(ReviewOrderPresenter reviewOrderPresenter) {
        this.arg$1 = reviewOrderPresenter;
    }

    /**
     * The constructor is private, so instances come only from here, each call giving a new object.
     */
    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter) {
        return new ReviewOrderPresenter$$Lambda$3(reviewOrderPresenter);
    }

    @Override
    public final void run() {
        this.arg$1.setupOrderOptions();
    }
}
