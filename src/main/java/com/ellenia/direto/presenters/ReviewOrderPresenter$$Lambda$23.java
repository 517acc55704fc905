/*
 * Holds a Calendar for the presenter so setScheduledDate can be called later with it as a plain
 * Runnable.
 */
package com.ellenia.direto.presenters;

import java.util.Calendar;

public final class ReviewOrderPresenter$$Lambda$23 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * A Calendar is mutable and this one is kept by reference, so any change made to it before run
     * is what setScheduledDate receives.
     */
    private final Calendar arg$2;

    private ReviewOrderPresenter$$Lambda$23(ReviewOrderPresenter reviewOrderPresenter, Calendar calendar) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = calendar;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, Calendar calendar) {
        return new ReviewOrderPresenter$$Lambda$23(reviewOrderPresenter, calendar);
    }

    @Override
    public final void run() {
        this.arg$1.setScheduledDate(this.arg$2);
    }
}
