/*
 * Shared stateless Func2 that casts its two arguments to Integer and PropertyOptionAmount and
 * returns ItemOptionsPresenter.accumulateAmount of them, the running-total shape an Rx reduce
 * expects.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func2;

final class ItemOptionsPresenter$$Lambda$10 implements Func2 {
    /**
     * One instance serves every caller because nothing is captured.
     */
    private static final ItemOptionsPresenter$$Lambda$10 instance = new ItemOptionsPresenter$$Lambda$10();

    private ItemOptionsPresenter$$Lambda$10() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ItemOptionsPresenter.accumulateAmount((Integer) obj, (PropertyOptionAmount) obj2);
    }
}
