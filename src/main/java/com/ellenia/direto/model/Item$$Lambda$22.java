/*
 * Finishes the AVERAGE branch by dividing the summed price by the summed amount, so the pair (3,
 * 7.0) gives 7.0 / 3, about 2.33.
 */
package com.ellenia.direto.model;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class Item$$Lambda$22 implements Func1 {
    private static final Item$$Lambda$22 instance = new Item$$Lambda$22();

    private Item$$Lambda$22() {
    }

    public Object call(Object obj) {
        Pair pair = (Pair) obj;
        return Double.valueOf((Double) pair.second / ((Integer) pair.first).intValue());
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
