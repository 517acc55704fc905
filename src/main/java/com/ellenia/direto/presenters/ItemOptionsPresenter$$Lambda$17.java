/*
 * Func1 that compares each received Option with one Option captured at creation, returning
 * ItemOptionsPresenter.isSameOption with the captured one as first argument.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Option;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$17 implements Func1 {
    private final Option arg$1;

    private ItemOptionsPresenter$$Lambda$17(Option option) {
        this.arg$1 = option;
    }

    public static Func1 lambdaFactory$(Option option) {
        return new ItemOptionsPresenter$$Lambda$17(option);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isSameOption(this.arg$1, (Option) obj);
    }
}
