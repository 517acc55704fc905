/*
 * Acts as an Rx Func1 that maps each PropertyOptionAmount to the result of
 * ItemOptionsPresenter.access$2600, applied with the Option captured at creation.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$9 implements Func1 {
    private final Option option;

    private ItemOptionsPresenter$$Lambda$9(Option option) {
        this.option = option;
    }

    public static Func1 create(Option option) {
        return new ItemOptionsPresenter$$Lambda$9(option);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.access$2600(this.option, (PropertyOptionAmount) obj);
    }
}
