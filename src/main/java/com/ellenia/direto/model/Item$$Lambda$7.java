/*
 * Reducer that adds each property's aggregated option price to the running unit price, so a base
 * of 10.0 plus 2.0 and 1.5 gives 13.5.
 */
package com.ellenia.direto.model;

import rx.functions.Func2;

public final class Item$$Lambda$7 implements Func2 {
    private static final Item$$Lambda$7 instance = new Item$$Lambda$7();

    private Item$$Lambda$7() {
    }

    public Object call(Object obj, Object obj2) {
        return Double.valueOf(((Double) obj).doubleValue() + ((Double) obj2).doubleValue());
    }

    public static Func2 get$Lambda() {
        return instance;
    }
}
