package com.ellenia.direto.interfaces.presenters;

/**
 * Actions of the order review screen: apply a coupon, load the review, apply the loyalty reward.
 */
public interface ReviewOrderPresenterInterface {
    void applyCoupon(String coupon);

    void loadReview();

    void applyLoyalty();
}
