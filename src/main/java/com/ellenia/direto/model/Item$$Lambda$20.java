/*
 * Filter in the AVERAGE branch that keeps only entries with a positive amount, so zero amounts
 * neither add price nor enlarge the divisor.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class Item$$Lambda$20 implements Func1 {
    private static final Item$$Lambda$20 instance = new Item$$Lambda$20();

    private Item$$Lambda$20() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).amount > 0);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
