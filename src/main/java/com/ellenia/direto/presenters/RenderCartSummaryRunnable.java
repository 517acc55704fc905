/*
 * Wraps presenter.renderCartSummary(builder, cart) in a Runnable. The builder and cart are held by
 * reference, so the presenter sees any changes made to them before run(). The same StringBuilder
 * object is passed on every run.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartModel;

final class RenderCartSummaryRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final StringBuilder builder;
    private final CartModel     cart;

    private RenderCartSummaryRunnable(ReviewOrderPresenter presenter, StringBuilder builder, CartModel cart) {
        this.presenter = presenter;
        this.builder = builder;
        this.cart = cart;
    }

    public static Runnable create(ReviewOrderPresenter presenter, StringBuilder builder, CartModel cart) {
        return new RenderCartSummaryRunnable(presenter, builder, cart);
    }

    @Override
    public final void run() {
        presenter.renderCartSummary(builder, cart);
    }
}
