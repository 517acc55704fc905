/*
 * Filter in the SUM branch of the price aggregation that keeps only entries with a positive
 * amount, so unchosen options never add to the total.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class Item$$Lambda$17 implements Func1 {
    private static final Item$$Lambda$17 instance = new Item$$Lambda$17();

    private Item$$Lambda$17() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).amount > 0);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
