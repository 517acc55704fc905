/*
 * Action1 that, for each Option it receives, stores a new PropertyOptionAmount with amount 0 under
 * that option's id in the presenter's selectedAmounts, then reports the zero through
 * notifyAmountChanged.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Action1;

final class ItemOptionsPresenter$$Lambda$18 implements Action1 {
    private final ItemOptionsPresenter arg$1;
    private final Property arg$2;

    private ItemOptionsPresenter$$Lambda$18(ItemOptionsPresenter presenter, Property property) {
        this.arg$1 = presenter;
        this.arg$2 = property;
    }

    public static Action1 lambdaFactory$(ItemOptionsPresenter presenter, Property property) {
        return new ItemOptionsPresenter$$Lambda$18(presenter, property);
    }

    @Override
    public final void call(Object obj) {
        ItemOptionsPresenter presenter = this.arg$1;
        Property property = this.arg$2;
        Option option = (Option) obj;
        // The entry is written before notifying, so by the time notifyAmountChanged runs,
        // selectedAmounts already holds the zero amount for this option id.
        presenter.selectedAmounts.put(option.getOptionId(), new PropertyOptionAmount(property, option, 0));
        // The boxed 0 matches the amount just stored, keeping the stored and reported values
        // equal.
        presenter.notifyAmountChanged(option.getOptionId(), Integer.valueOf(0));
    }
}
