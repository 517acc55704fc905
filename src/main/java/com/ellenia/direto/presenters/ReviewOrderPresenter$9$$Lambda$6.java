/*
 * Defers hideLoadingOnResult on a ReviewOrderPresenter$9: create stores the target, and run()
 * makes the call with no arguments each time it is invoked.
 */
package com.ellenia.direto.presenters;

final /* synthetic */ class ReviewOrderPresenter$9$$Lambda$6 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$9 target;

    private ReviewOrderPresenter$9$$Lambda$6(ReviewOrderPresenter$9 target) {
        this.target = target;
    }

    public static Runnable create(ReviewOrderPresenter$9 target) {
        return new ReviewOrderPresenter$9$$Lambda$6(target);
    }

    @Override
    public final void run() {
        this.target.hideLoadingOnResult();
    }
}
