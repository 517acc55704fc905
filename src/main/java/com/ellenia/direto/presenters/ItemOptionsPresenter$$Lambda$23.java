/*
 * Shared stateless Func1 that maps a PropertyOptionAmount to what ItemOptionsPresenter.getOptionId
 * returns for it. Input of any other type fails the cast with ClassCastException.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$23 implements Func1 {
    private static final ItemOptionsPresenter$$Lambda$23 instance = new ItemOptionsPresenter$$Lambda$23();

    private ItemOptionsPresenter$$Lambda$23() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.getOptionId((PropertyOptionAmount) obj);
    }
}
