/*
 * Runnable form of ReviewOrderPresenter$9.showResult: the target given to create is kept in a
 * final field and receives the call whenever run() executes.
 */
package com.ellenia.direto.presenters;

final /* synthetic */ class ReviewOrderPresenter$9$$Lambda$7 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$9 target;

    private ReviewOrderPresenter$9$$Lambda$7(ReviewOrderPresenter$9 target) {
        this.target = target;
    }

    public static Runnable create(ReviewOrderPresenter$9 target) {
        return new ReviewOrderPresenter$9$$Lambda$7(target);
    }

    @Override
    public final void run() {
        this.target.showResult();
    }
}
