/*
 * Acts as an Rx Func1 that passes each PropertyOptionAmount to ItemOptionsPresenter.access$3900
 * and returns its result, with no captured state.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$46 implements Func1 {
    /**
     * With no fields to hold, one shared instance serves every caller.
     */
    private static final ItemOptionsPresenter$$Lambda$46 instance = new ItemOptionsPresenter$$Lambda$46();

    private ItemOptionsPresenter$$Lambda$46() {
    }

    public static Func1 create() {
        // Returns that same instance on every call rather than allocating a new one.
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.access$3900((PropertyOptionAmount) obj);
    }
}
