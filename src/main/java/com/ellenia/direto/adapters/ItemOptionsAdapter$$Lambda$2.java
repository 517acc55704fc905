/*
 * Maps a Property to the Observable of its header row and visible option rows through
 * ItemOptionsAdapter.propertyRows; create always returns one shared instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Property;

import rx.functions.Func1;

public final class ItemOptionsAdapter$$Lambda$2 implements Func1 {
    private static final ItemOptionsAdapter$$Lambda$2 instance = new ItemOptionsAdapter$$Lambda$2();

    private ItemOptionsAdapter$$Lambda$2() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsAdapter.propertyRows((Property) obj);
    }
}
