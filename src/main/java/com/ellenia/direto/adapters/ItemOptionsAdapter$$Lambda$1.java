/*
 * Predicate that is true when a Property has at least one option, delegating to
 * ItemOptionsAdapter.hasOptions; create always returns one shared stateless instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Property;

import rx.functions.Func1;

public final class ItemOptionsAdapter$$Lambda$1 implements Func1 {
    private static final ItemOptionsAdapter$$Lambda$1 instance = new ItemOptionsAdapter$$Lambda$1();

    private ItemOptionsAdapter$$Lambda$1() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsAdapter.hasOptions((Property) obj);
    }
}
