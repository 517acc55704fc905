package com.ellenia.direto.model;

import android.support.v4.util.Pair;

import java.util.Collection;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the price stream of one property's chosen options, taken from the captured collection of
 * PropertyOptionAmount entries.
 */
public final class Item$$Lambda$6 implements Func1 {
    private final Collection arg$1;

    private Item$$Lambda$6(Collection collection) {
        this.arg$1 = collection;
    }

    public static Func1 lambdaFactory$(Collection collection) {
        return new Item$$Lambda$6(collection);
    }

    // Aggregates the prices of the chosen options of the property according to its aggregation type
    public Object call(Object obj) {
        Property property = (Property) obj;
        Collection collection = this.arg$1;
        // Each branch keeps entries of this property, matched by id, with a positive amount.
        // HIGHER starts from 0.0, so prices below zero never win. SMALLER starts from
        // Double.MAX_VALUE. AVERAGE divides summed price by summed amount. A null aggregation
        // throws NullPointerException.
        return property.getAggregation().equals(Property.AGGREGATE_HIGHER)
                ? Observable.from(collection).filter(Item$$Lambda$8.lambdaFactory$(property)).filter(Item$$Lambda$9.get$Lambda()).map(Item$$Lambda$10.get$Lambda())
                .reduce(Double.valueOf(0.0), Item$$Lambda$11.get$Lambda()).single()
                : property.getAggregation().equals(Property.AGGREGATE_SMALLER)
                ? Observable.from(collection).filter(Item$$Lambda$12.lambdaFactory$(property)).filter(Item$$Lambda$13.get$Lambda()).map(Item$$Lambda$14.get$Lambda())
                .reduce(Double.valueOf(Double.MAX_VALUE), Item$$Lambda$15.get$Lambda()).single()
                : property.getAggregation().equals(Property.AGGREGATE_SUM)
                ? Observable.from(collection).filter(Item$$Lambda$16.lambdaFactory$(property)).filter(Item$$Lambda$17.get$Lambda())
                .reduce(Double.valueOf(0.0), Item$$Lambda$18.get$Lambda()).single()
                : property.getAggregation().equals(Property.AGGREGATE_AVERAGE)
                ? Observable.from(collection).filter(Item$$Lambda$19.lambdaFactory$(property)).filter(Item$$Lambda$20.get$Lambda())
                .reduce(new Pair(Integer.valueOf(0), Double.valueOf(0.0)), Item$$Lambda$21.get$Lambda()).map(Item$$Lambda$22.get$Lambda()).single()
                : Observable.empty();
    }
}
