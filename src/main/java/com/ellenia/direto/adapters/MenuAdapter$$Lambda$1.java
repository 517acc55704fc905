/*
 * Predicate that is true when a Category has at least one item, through MenuAdapter.hasItems;
 * create returns one shared stateless instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Category;

import rx.functions.Func1;

public final class MenuAdapter$$Lambda$1 implements Func1 {
    private static final MenuAdapter$$Lambda$1 instance = new MenuAdapter$$Lambda$1();

    private MenuAdapter$$Lambda$1() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return MenuAdapter.hasItems((Category) obj);
    }
}
