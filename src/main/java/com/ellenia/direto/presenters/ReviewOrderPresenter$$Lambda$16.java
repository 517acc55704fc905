/*
 * Pairs a string with the presenter so showUserName can be deferred and later called with that
 * string through Runnable.run.
 */
package com.ellenia.direto.presenters;

final class ReviewOrderPresenter$$Lambda$16 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final String arg$2;

    private ReviewOrderPresenter$$Lambda$16(ReviewOrderPresenter reviewOrderPresenter, String str) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = str;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, String str) {
        return new ReviewOrderPresenter$$Lambda$16(reviewOrderPresenter, str);
    }

    @Override
    public final void run() {
        // The string fixed at creation is passed as it is, including null or empty values.
        this.arg$1.showUserName(this.arg$2);
    }
}
