/*
 * Shared stateless Func2 that casts its arguments to Integer and OptionModel and returns
 * ItemOptionsPresenter.accumulateOptionAmount of them, the running-total shape an Rx reduce
 * expects.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.OptionModel;

import rx.functions.Func2;

final class ItemOptionsPresenter$$Lambda$32 implements Func2 {
    private static final ItemOptionsPresenter$$Lambda$32 instance = new ItemOptionsPresenter$$Lambda$32();

    private ItemOptionsPresenter$$Lambda$32() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ItemOptionsPresenter.accumulateOptionAmount((Integer) obj, (OptionModel) obj2);
    }
}
