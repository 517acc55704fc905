/*
 * Shared stateless Func1 that casts its input to PropertyOptionAmount and returns
 * ItemOptionsPresenter.isSelected for it, the shape an Rx filter expects of a predicate.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$16 implements Func1 {
    private static final ItemOptionsPresenter$$Lambda$16 instance = new ItemOptionsPresenter$$Lambda$16();

    private ItemOptionsPresenter$$Lambda$16() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isSelected((PropertyOptionAmount) obj);
    }
}
