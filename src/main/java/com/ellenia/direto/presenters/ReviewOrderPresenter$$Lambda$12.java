/*
 * Captures a cart iterator and one cart item so removeCartItem can later be called with both
 * through a Runnable, in that argument order.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartItemModel;

import java.util.Iterator;

public final class ReviewOrderPresenter$$Lambda$12 implements Runnable {
    private final ReviewOrderPresenter arg$1;
    /**
     * The iterator is kept by reference, so removeCartItem sees it at whatever position it has
     * when run executes, not where it stood at creation.
     */
    private final Iterator arg$2;
    private final CartItemModel arg$3;

    private ReviewOrderPresenter$$Lambda$12(ReviewOrderPresenter reviewOrderPresenter, Iterator it, CartItemModel cartItemModel) {
        this.arg$1 = reviewOrderPresenter;
        this.arg$2 = it;
        this.arg$3 = cartItemModel;
    }

    public static Runnable lambdaFactory$(ReviewOrderPresenter reviewOrderPresenter, Iterator it, CartItemModel cartItemModel) {
        return new ReviewOrderPresenter$$Lambda$12(reviewOrderPresenter, it, cartItemModel);
    }

    @Override
    public final void run() {
        // The iterator goes first and the item second, matching the factory's order.
        this.arg$1.removeCartItem(this.arg$2, this.arg$3);
    }
}
