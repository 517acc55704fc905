/*
 * Reducer for the SUM branch that adds amount times option price to the running total; from 0.0,
 * amounts 2 at 1.5 and 1 at 4.0 give 7.0.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func2;

final class Item$$Lambda$18 implements Func2 {
    private static final Item$$Lambda$18 instance = new Item$$Lambda$18();

    private Item$$Lambda$18() {
    }

    public Object call(Object obj, Object obj2) {
        PropertyOptionAmount amount = (PropertyOptionAmount) obj2;
        return Double.valueOf(((Double) obj).doubleValue() + amount.amount * amount.option.getPrice().doubleValue());
    }

    public static Func2 get$Lambda() {
        return instance;
    }
}
