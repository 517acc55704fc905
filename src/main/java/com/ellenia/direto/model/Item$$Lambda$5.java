package com.ellenia.direto.model;

import rx.functions.Func1;

/**
 * Maps a Property to its id, which may be null.
 */
public final class Item$$Lambda$5 implements Func1 {
    private static final Item$$Lambda$5 instance = new Item$$Lambda$5();

    private Item$$Lambda$5() {
    }

    public Object call(Object obj) {
        return ((Property) obj).getId();
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
