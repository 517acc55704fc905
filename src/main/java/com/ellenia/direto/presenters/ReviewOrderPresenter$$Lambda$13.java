/*
 * Holds one cart item for its presenter so addCartItem can be invoked later through Runnable.run
 * with that item.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartItemModel;

public final class ReviewOrderPresenter$$Lambda$13 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    private final CartItemModel arg$2;

    private ReviewOrderPresenter$$Lambda$13(ReviewOrderPresenter reviewOrderPresenter, CartItemModel cartItemModel) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = cartItemModel;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, CartItemModel cartItemModel) {
        return new ReviewOrderPresenter$$Lambda$13(reviewOrderPresenter, cartItemModel);
    }

    @Override
    public final void run() {
        // Each run passes the same item reference again, so repeated runs call addCartItem
        // repeatedly with it.
        this.arg$1.addCartItem(this.arg$2);
    }
}
