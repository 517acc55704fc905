/*
 * Shared stateless Func1 that maps a PropertyOptionAmount to what ItemOptionsPresenter.propertyOf
 * returns for it. Input of any other type fails the cast with ClassCastException.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$14 implements Func1 {
    private static final ItemOptionsPresenter$$Lambda$14 instance = new ItemOptionsPresenter$$Lambda$14();

    private ItemOptionsPresenter$$Lambda$14() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.propertyOf((PropertyOptionAmount) obj);
    }
}
