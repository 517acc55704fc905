/*
 * Keeps a note string with its presenter so setCartNote can be performed later when run is called.
 */
package com.ellenia.direto.presenters;

public final class ReviewOrderPresenter$$Lambda$21 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final String arg$2;

    private ReviewOrderPresenter$$Lambda$21(ReviewOrderPresenter reviewOrderPresenter, String str) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = str;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, String str) {
        return new ReviewOrderPresenter$$Lambda$21(reviewOrderPresenter, str);
    }

    @Override
    public final void run() {
        // Each run sets the same note again; no comparison with the current note is made here.
        this.arg$1.setCartNote(this.arg$2);
    }
}
