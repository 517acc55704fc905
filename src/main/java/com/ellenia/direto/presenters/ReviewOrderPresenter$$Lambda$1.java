/*
 * Wraps the presenter so that registerLoginReceiver can be handed on as a Runnable and called
 * later, once each time run is invoked.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$1 implements Runnable {
    private final ReviewOrderPresenter arg$1;

    private ReviewOrderPresenter$$Lambda$1(ReviewOrderPresenter reviewOrderPresenter) {
        this.arg$1 = reviewOrderPresenter;
    }

    /**
     * The constructor is private, so this is the only way to create one; every call returns a
     * fresh instance.
     */
    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter) {
        return new ReviewOrderPresenter$$Lambda$1(reviewOrderPresenter);
    }

    @Override
    public final void run() {
        this.arg$1.registerLoginReceiver();
    }
}
