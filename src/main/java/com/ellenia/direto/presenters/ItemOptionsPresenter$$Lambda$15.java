/*
 * Func1 that tests each PropertyOptionAmount against one Property fixed at creation, returning
 * ItemOptionsPresenter.isOptionOfProperty for that pair.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$15 implements Func1 {
    /**
     * Held by reference for the life of this object, so every call compares against the same
     * Property instance.
     */
    private final Property arg$1;

    private ItemOptionsPresenter$$Lambda$15(Property property) {
        this.arg$1 = property;
    }

    public static Func1 lambdaFactory$(Property property) {
        return new ItemOptionsPresenter$$Lambda$15(property);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isOptionOfProperty(this.arg$1, (PropertyOptionAmount) obj);
    }
}
