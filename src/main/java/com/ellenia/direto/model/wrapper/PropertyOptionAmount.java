/*
 * Plain triple of a Property, an Option and an int amount; it defines no equals, so two instances
 * compare by identity.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;

public class PropertyOptionAmount {
    public final Property property;
    public final Option option;
    public final int amount;

    public PropertyOptionAmount(Property property, Option option, int amount) {
        this.property = property;
        this.option = option;
        this.amount = amount;
    }
}
