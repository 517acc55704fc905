/*
 * Reducer for the HIGHER branch that keeps the larger of the running value and the option's price;
 * a null price throws NullPointerException.
 */
package com.ellenia.direto.model;

import rx.functions.Func2;

final class Item$$Lambda$11 implements Func2 {
    private static final Item$$Lambda$11 instance = new Item$$Lambda$11();

    private Item$$Lambda$11() {
    }

    public Object call(Object obj, Object obj2) {
        Double current = (Double) obj;
        Option option = (Option) obj2;
        // Starting from 0.0, prices 3.5 then 2.0 give 3.5 and then stay at 3.5.
        return option.getPrice().doubleValue() > current.doubleValue() ? option.getPrice() : current;
    }

    public static Func2 get$Lambda() {
        return instance;
    }
}
