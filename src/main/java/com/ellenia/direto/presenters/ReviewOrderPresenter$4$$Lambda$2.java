/*
 * Packages a call to showUserFailure on a given ReviewOrderPresenter$4 as a Runnable; create binds
 * the target, and each run() repeats that one call without arguments.
 */
package com.ellenia.direto.presenters;

final /* synthetic */ class ReviewOrderPresenter$4$$Lambda$2 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$4 target;

    private ReviewOrderPresenter$4$$Lambda$2(ReviewOrderPresenter$4 target) {
        this.target = target;
    }

    public static Runnable create(ReviewOrderPresenter$4 target) {
        return new ReviewOrderPresenter$4$$Lambda$2(target);
    }

    @Override
    public final void run() {
        this.target.showUserFailure();
    }
}
