package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartProperty;

/**
 * Runnable that scrolls the presenter's view to one cart property; the same property reference is
 * fixed at creation and reused on every run.
 */
final class ItemOptionsPresenter$$Lambda$33 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final CartProperty arg$2;

    private ItemOptionsPresenter$$Lambda$33(ItemOptionsPresenter presenter, CartProperty cartProperty) {
        this.arg$1 = presenter;
        this.arg$2 = cartProperty;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, CartProperty cartProperty) {
        return new ItemOptionsPresenter$$Lambda$33(presenter, cartProperty);
    }

    @Override
    public final void run() {
        this.arg$1.scrollToCartProperty(this.arg$2);
    }
}
