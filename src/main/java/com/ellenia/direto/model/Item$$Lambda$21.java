/*
 * Reducer for the AVERAGE branch that builds a new Pair at each step, with the summed amount first
 * and the summed weighted price second; Item$$Lambda$22 divides them afterwards.
 */
package com.ellenia.direto.model;

import android.support.v4.util.Pair;

import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func2;

final class Item$$Lambda$21 implements Func2 {
    private static final Item$$Lambda$21 instance = new Item$$Lambda$21();

    private Item$$Lambda$21() {
    }

    // Accumulates (total amount, total price) pairs
    public Object call(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        PropertyOptionAmount amount = (PropertyOptionAmount) obj2;
        // From (0, 0.0), entries 2 at 1.5 and 1 at 4.0 give (3, 7.0).
        return new Pair<>(((Integer) pair.first).intValue() + amount.amount,
                (Double) pair.second + amount.amount * amount.option.getPrice());
    }

    public static Func2 get$Lambda() {
        return instance;
    }
}
