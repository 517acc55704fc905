package com.ellenia.direto.model;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

/**
 * Keeps entries whose property id equals the captured property's id. An entry with a null id
 * throws NullPointerException.
 */
final class Item$$Lambda$8 implements Func1 {
    private final Property arg$1;

    private Item$$Lambda$8(Property property) {
        this.arg$1 = property;
    }

    public static Func1 lambdaFactory$(Property property) {
        return new Item$$Lambda$8(property);
    }

    public Object call(Object obj) {
        return Boolean.valueOf(((PropertyOptionAmount) obj).property.getId().equals(this.arg$1.getId()));
    }
}
