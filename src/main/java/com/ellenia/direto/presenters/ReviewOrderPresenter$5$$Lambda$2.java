/*
 * Binds a ReviewOrderPresenter$5 into a Runnable whose run() calls its showResult; the private
 * constructor leaves create as the only way to build one.
 */
package com.ellenia.direto.presenters;

final /* synthetic */ class ReviewOrderPresenter$5$$Lambda$2 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$5 target;

    private ReviewOrderPresenter$5$$Lambda$2(ReviewOrderPresenter$5 target) {
        this.target = target;
    }

    public static Runnable create(ReviewOrderPresenter$5 target) {
        return new ReviewOrderPresenter$5$$Lambda$2(target);
    }

    @Override
    public final void run() {
        this.target.showResult();
    }
}
