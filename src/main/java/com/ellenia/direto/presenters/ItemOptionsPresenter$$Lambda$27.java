package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartProperty;

import rx.functions.Func1;

/**
 * Func1 that tests each CartProperty against one CartItemModel captured at creation, returning
 * ItemOptionsPresenter.isPropertyOfItem for the pair.
 */
final class ItemOptionsPresenter$$Lambda$27 implements Func1 {
    /**
     * Held by reference, so every call checks against the same cart item object, including any
     * changes made to it after creation.
     */
    private final CartItemModel arg$1;

    private ItemOptionsPresenter$$Lambda$27(CartItemModel cartItem) {
        this.arg$1 = cartItem;
    }

    public static Func1 lambdaFactory$(CartItemModel cartItem) {
        return new ItemOptionsPresenter$$Lambda$27(cartItem);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isPropertyOfItem(this.arg$1, (CartProperty) obj);
    }
}
