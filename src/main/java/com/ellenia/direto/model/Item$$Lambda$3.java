/*
 * Filter in Item.calculatePrice that drops entries with a zero or negative amount, so a property
 * with no chosen unit is never aggregated.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

public final class Item$$Lambda$3 implements Func1 {
    private static final Item$$Lambda$3 instance = new Item$$Lambda$3();

    private Item$$Lambda$3() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).amount > 0);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
