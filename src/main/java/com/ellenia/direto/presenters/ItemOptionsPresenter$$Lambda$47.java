/*
 * Acts as an Rx Action1 that hands each PropertyOptionAmount, together with the CartProperty
 * captured at creation, to ItemOptionsPresenter.access$4000 and returns nothing.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Action1;

final class ItemOptionsPresenter$$Lambda$47 implements Action1 {
    private final CartProperty property;

    private ItemOptionsPresenter$$Lambda$47(CartProperty property) {
        this.property = property;
    }

    public static Action1 create(CartProperty property) {
        return new ItemOptionsPresenter$$Lambda$47(property);
    }

    @Override
    public final void call(Object obj) {
        ItemOptionsPresenter.access$4000(this.property, (PropertyOptionAmount) obj);
    }
}
