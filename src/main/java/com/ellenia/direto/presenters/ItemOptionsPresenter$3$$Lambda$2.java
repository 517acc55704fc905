/*
 * Captures an ItemOptionsPresenter$3 instance, a boolean and a CartItemModel so that running this
 * Runnable calls notifyCartItem on that instance with the flag and the cart item.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartItemModel;

final class ItemOptionsPresenter$3$$Lambda$2 implements Runnable {
    private final ItemOptionsPresenter$3 handler;
    /**
     * The flag is copied as a primitive when the wrapper is built, so run always sees the value
     * passed to create.
     */
    private final boolean flag;
    private final CartItemModel cartItem;

    private ItemOptionsPresenter$3$$Lambda$2(ItemOptionsPresenter$3 handler, boolean flag, CartItemModel cartItem) {
        this.handler = handler;
        this.flag = flag;
        this.cartItem = cartItem;
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static Runnable create(ItemOptionsPresenter$3 handler, boolean flag, CartItemModel cartItem) {
        return new ItemOptionsPresenter$3$$Lambda$2(handler, flag, cartItem);
    }

    @Override
    public final void run() {
        this.handler.notifyCartItem(this.flag, this.cartItem);
    }
}
