/*
 * Packs a ReviewOrderPresenter, a cart iterator and a cart item into a Runnable whose run() calls
 * presenter.removeCartItem(iterator, item). The iterator is held by reference, so its position at
 * the moment run() executes is what removeCartItem receives.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartItemModel;

import java.util.Iterator;

/**
 * Defers removeCartItem with the live cart iterator positioned on the item to remove.
 */
public final class PutRemovedItemInCartRunnable implements Runnable {

    private final ReviewOrderPresenter presenter;
    private final Iterator<CartItemModel> iterator;
    private final CartItemModel item;

    private PutRemovedItemInCartRunnable(ReviewOrderPresenter presenter, Iterator<CartItemModel> iterator, CartItemModel item) {
        this.presenter = presenter;
        this.iterator = iterator;
        this.item = item;
    }

    /**
     * The only way to build one, as the constructor is private.
     */
    public static Runnable create(ReviewOrderPresenter presenter, Iterator<CartItemModel> iterator, CartItemModel item) {
        return new PutRemovedItemInCartRunnable(presenter, iterator, item);
    }

    @Override
    public final void run() {
        presenter.removeCartItem(iterator, item);
    }
}
