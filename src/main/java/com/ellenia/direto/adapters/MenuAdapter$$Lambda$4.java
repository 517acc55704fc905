/*
 * Keeps only rows that carry an item, through MenuAdapter.hasItem; in categoryRows it runs before
 * the visibility filter, which reads the item.
 */
package com.ellenia.direto.adapters;

import rx.functions.Func1;

final class MenuAdapter$$Lambda$4 implements Func1 {
    private static final MenuAdapter$$Lambda$4 instance = new MenuAdapter$$Lambda$4();

    private MenuAdapter$$Lambda$4() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return MenuAdapter.hasItem((MenuAdapter.AdapterItem) obj);
    }
}
