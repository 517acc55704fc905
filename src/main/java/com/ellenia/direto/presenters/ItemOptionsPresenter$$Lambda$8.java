/*
 * Acts as an Rx Func1 that maps each PropertyOptionAmount to the result of
 * ItemOptionsPresenter.access$2500, applied with the Property captured at creation.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$8 implements Func1 {
    private final Property property;

    private ItemOptionsPresenter$$Lambda$8(Property property) {
        this.property = property;
    }

    public static Func1 create(Property property) {
        return new ItemOptionsPresenter$$Lambda$8(property);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.access$2500(this.property, (PropertyOptionAmount) obj);
    }
}
