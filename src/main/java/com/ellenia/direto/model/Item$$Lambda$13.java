/*
 * Filter in the SMALLER branch of the price aggregation that keeps only entries with a positive
 * amount, so zero or negative amounts add no option price.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class Item$$Lambda$13 implements Func1 {
    private static final Item$$Lambda$13 instance = new Item$$Lambda$13();

    private Item$$Lambda$13() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).amount > 0);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
