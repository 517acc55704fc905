/*
 * Acts as an Rx Func1 that passes each PropertyOptionAmount to ItemOptionsPresenter.access$2400
 * and returns its result, with no captured state.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$7 implements Func1 {
    /**
     * With nothing captured, one shared instance serves every caller.
     */
    private static final ItemOptionsPresenter$$Lambda$7 instance = new ItemOptionsPresenter$$Lambda$7();

    private ItemOptionsPresenter$$Lambda$7() {
    }

    public static Func1 create() {
        // Returns the same instance on every call.
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.access$2400((PropertyOptionAmount) obj);
    }
}
