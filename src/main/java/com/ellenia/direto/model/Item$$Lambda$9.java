/*
 * Filter in the HIGHER branch of the price aggregation that keeps only entries with a positive
 * amount, so unchosen options cannot win the maximum.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class Item$$Lambda$9 implements Func1 {
    private static final Item$$Lambda$9 instance = new Item$$Lambda$9();

    private Item$$Lambda$9() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).amount > 0);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
