/*
 * Binds a presenter, an int position, a Property and an Option into an Action1. Each value it
 * receives is cast to Integer and passed, with the bound values, to applyOptionAmount.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;

import rx.functions.Action1;

final class ItemOptionsPresenter$$Lambda$11 implements Action1 {
    private final ItemOptionsPresenter arg$1;
    private final int arg$2;
    private final Property arg$3;
    private final Option arg$4;

    private ItemOptionsPresenter$$Lambda$11(ItemOptionsPresenter presenter, int position, Property property, Option option) {
        this.arg$1 = presenter;
        this.arg$2 = position;
        this.arg$3 = property;
        this.arg$4 = option;
    }

    public static Action1 lambdaFactory$(ItemOptionsPresenter presenter, int position, Property property, Option option) {
        return new ItemOptionsPresenter$$Lambda$11(presenter, position, property, option);
    }

    @Override
    public final void call(Object obj) {
        // The bound values are fixed at creation, so every received amount goes to the same
        // position, property and option; a non-Integer value fails the cast.
        this.arg$1.applyOptionAmount(this.arg$2, this.arg$3, this.arg$4, (Integer) obj);
    }
}
