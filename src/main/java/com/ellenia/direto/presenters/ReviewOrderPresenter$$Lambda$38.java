/*
 * Pairs a loyalty response with the presenter so showLoyaltyPoints can be called later with it
 * through Runnable.run.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;

final class ReviewOrderPresenter$$Lambda$38 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * Kept by reference, so the presenter sees the response's state at run time, not at creation.
     */
    private final UserLoyaltyResponse arg$2;

    private ReviewOrderPresenter$$Lambda$38(ReviewOrderPresenter reviewOrderPresenter, UserLoyaltyResponse userLoyaltyResponse) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = userLoyaltyResponse;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, UserLoyaltyResponse userLoyaltyResponse) {
        return new ReviewOrderPresenter$$Lambda$38(reviewOrderPresenter, userLoyaltyResponse);
    }

    @Override
    public final void run() {
        // A null response is forwarded without any check.
        this.arg$1.showLoyaltyPoints(this.arg$2);
    }
}
