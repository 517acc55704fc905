/*
 * Filter in Item.calculatePrice that drops entries without a property, because the next steps map
 * each entry to its property and read that property's id.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

public final class Item$$Lambda$2 implements Func1 {
    private static final Item$$Lambda$2 instance = new Item$$Lambda$2();

    private Item$$Lambda$2() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).property != null);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
