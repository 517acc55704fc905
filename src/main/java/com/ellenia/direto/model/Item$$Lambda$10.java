/*
 * Map step in the HIGHER branch of the price aggregation that turns each kept entry into its
 * Option, whose price the following reduction compares.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class Item$$Lambda$10 implements Func1 {
    private static final Item$$Lambda$10 instance = new Item$$Lambda$10();

    private Item$$Lambda$10() {
    }

    public Object call(Object obj) {
        return ((PropertyOptionAmount) obj).option;
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
