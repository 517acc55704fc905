/*
 * Wraps each Item in an item-type MenuAdapter.AdapterItem, the first step of the item stream in
 * categoryRows; create returns a shared instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Item;

import rx.functions.Func1;

final class MenuAdapter$$Lambda$3 implements Func1 {
    private static final MenuAdapter$$Lambda$3 instance = new MenuAdapter$$Lambda$3();

    private MenuAdapter$$Lambda$3() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return new MenuAdapter.AdapterItem((Item) obj);
    }
}
