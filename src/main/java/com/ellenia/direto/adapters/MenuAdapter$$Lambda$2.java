/*
 * Maps a Category to the Observable of its category row followed by its visible item rows, through
 * MenuAdapter.categoryRows; create returns a shared instance.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Category;

import rx.functions.Func1;

public final class MenuAdapter$$Lambda$2 implements Func1 {
    private static final MenuAdapter$$Lambda$2 instance = new MenuAdapter$$Lambda$2();

    private MenuAdapter$$Lambda$2() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return MenuAdapter.categoryRows((Category) obj);
    }
}
