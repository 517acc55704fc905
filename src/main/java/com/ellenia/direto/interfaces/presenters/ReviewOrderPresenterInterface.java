package com.ellenia.direto.interfaces.presenters;

/**
 * Actions of the order review screen: apply a coupon, load the review, place the order.
 */
public interface ReviewOrderPresenterInterface {
    void applyCoupon(String coupon);

    void loadReview();

    void applyLoyalty();
}
