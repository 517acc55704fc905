/*
 * Captures a flag and a string with the presenter so createInvoice can be deferred and later
 * called with both through Runnable.run.
 */
package com.ellenia.direto.presenters;

public final class ReviewOrderPresenter$$Lambda$24 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final boolean arg$2;
    private final String arg$3;

    private ReviewOrderPresenter$$Lambda$24(ReviewOrderPresenter reviewOrderPresenter, boolean flag, String str) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = flag;
        this.arg$3 = str;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, boolean flag, String str) {
        return new ReviewOrderPresenter$$Lambda$24(reviewOrderPresenter, flag, str);
    }

    @Override
    public final void run() {
        // The arguments keep factory order: lambdaFactory$(p, true, s) runs createInvoice(true,
        // s).
        this.arg$1.createInvoice(this.arg$2, this.arg$3);
    }
}
