/*
 * Filter over options that keeps those whose status is not hidden, through
 * ItemOptionsAdapter.isVisible; it is stateless, so create returns one shared instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Option;

import rx.functions.Func1;

final class ItemOptionsAdapter$$Lambda$3 implements Func1 {
    private static final ItemOptionsAdapter$$Lambda$3 instance = new ItemOptionsAdapter$$Lambda$3();

    private ItemOptionsAdapter$$Lambda$3() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsAdapter.isVisible((Option) obj);
    }
}
