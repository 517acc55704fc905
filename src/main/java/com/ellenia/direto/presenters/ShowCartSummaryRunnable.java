/*
 * Wraps presenter.showCartSummary(builder, cart) in a Runnable. The builder and cart are held by
 * reference, so the presenter sees any changes made to them before run(). Every run passes the
 * same StringBuilder object.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartModel;

final class ShowCartSummaryRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final StringBuilder builder;
    private final CartModel     cart;

    private ShowCartSummaryRunnable(ReviewOrderPresenter presenter, StringBuilder builder, CartModel cart) {
        this.presenter = presenter;
        this.builder = builder;
        this.cart = cart;
    }

    public static Runnable create(ReviewOrderPresenter presenter, StringBuilder builder, CartModel cart) {
        return new ShowCartSummaryRunnable(presenter, builder, cart);
    }

    @Override
    public final void run() {
        presenter.showCartSummary(builder, cart);
    }
}
