/*
 * Shared stateless Func1 that maps a PropertyOptionAmount to what ItemOptionsPresenter.amountOf
 * returns for it. Input of any other type fails the cast with ClassCastException.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$12 implements Func1 {
    private static final ItemOptionsPresenter$$Lambda$12 instance = new ItemOptionsPresenter$$Lambda$12();

    private ItemOptionsPresenter$$Lambda$12() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.amountOf((PropertyOptionAmount) obj);
    }
}
