/*
 * Maps each Option to a PropertyOption row tied to the captured Property, through createOptionRow.
 * Because it holds that property, create makes a new instance each time; propertyRows makes one
 * per property.
 */
package com.ellenia.direto.adapters;

import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;

import rx.functions.Func1;

final class ItemOptionsAdapter$$Lambda$4 implements Func1 {
    private final Property property;

    private ItemOptionsAdapter$$Lambda$4(Property property) {
        this.property = property;
    }

    public static Func1 create(Property property) {
        return new ItemOptionsAdapter$$Lambda$4(property);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsAdapter.createOptionRow(property, (Option) obj);
    }
}
