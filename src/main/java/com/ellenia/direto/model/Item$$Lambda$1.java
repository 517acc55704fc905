/*
 * Filter step in Item.calculatePrice that drops null entries, so the later steps can read each
 * entry's property and amount without a null check.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

public final class Item$$Lambda$1 implements Func1 {
    private static final Item$$Lambda$1 instance = new Item$$Lambda$1();

    private Item$$Lambda$1() {
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj) != null);
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
