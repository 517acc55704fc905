/*
 * Captures a ReviewOrderPresenter$9 and two doubles so that run() calls showCoordinates with them
 * in the order given to create.
 */
package com.ellenia.direto.presenters;

final /* synthetic */ class ReviewOrderPresenter$9$$Lambda$5 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$9 target;
    private final /* synthetic */ double first;
    private final /* synthetic */ double second;

    private ReviewOrderPresenter$9$$Lambda$5(ReviewOrderPresenter$9 target, double first, double second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The doubles are stored by value at creation, so later changes to the caller's variables
     * never reach this call.
     */
    public static Runnable create(ReviewOrderPresenter$9 target, double first, double second) {
        return new ReviewOrderPresenter$9$$Lambda$5(target, first, second);
    }

    @Override
    public final void run() {
        this.target.showCoordinates(this.first, this.second);
    }
}
