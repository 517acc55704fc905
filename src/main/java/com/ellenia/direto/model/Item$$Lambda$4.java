/*
 * Map step that turns each entry into its Property, so that distinct can reduce repeated
 * properties to one and each property is aggregated once.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

public final class Item$$Lambda$4 implements Func1 {
    private static final Item$$Lambda$4 instance = new Item$$Lambda$4();

    private Item$$Lambda$4() {
    }

    public Object call(Object obj) {
        return ((PropertyOptionAmount) obj).property;
    }

    public static Func1 get$Lambda() {
        return instance;
    }
}
