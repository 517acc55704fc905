/*
 * Reducer for the SMALLER branch that keeps the lower of the running value and the option's price,
 * so from Double.MAX_VALUE, prices 3.5 and 2.0 yield 2.0.
 */
package com.ellenia.direto.model;

import rx.functions.Func2;

final class Item$$Lambda$15 implements Func2 {
    private static final Item$$Lambda$15 instance = new Item$$Lambda$15();

    private Item$$Lambda$15() {
    }

    public Object call(Object obj, Object obj2) {
        Double current = (Double) obj;
        Option option = (Option) obj2;
        return option.getPrice().doubleValue() < current.doubleValue() ? option.getPrice() : current;
    }

    public static Func2 get$Lambda() {
        return instance;
    }
}
