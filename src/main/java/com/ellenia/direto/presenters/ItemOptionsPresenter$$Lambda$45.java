/*
 * Acts as an Rx Func1 that maps each PropertyOptionAmount to the result of
 * ItemOptionsPresenter.access$3800, applied with the CartProperty captured at creation.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$45 implements Func1 {
    private final CartProperty property;

    private ItemOptionsPresenter$$Lambda$45(CartProperty property) {
        this.property = property;
    }

    public static Func1 create(CartProperty property) {
        return new ItemOptionsPresenter$$Lambda$45(property);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.access$3800(this.property, (PropertyOptionAmount) obj);
    }
}
