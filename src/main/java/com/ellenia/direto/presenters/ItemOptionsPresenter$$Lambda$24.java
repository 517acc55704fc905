package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Property;

import rx.functions.Func1;

/**
 * Stateless mapper from a Property to its id; nothing is captured, so one instance is shared.
 */
final class ItemOptionsPresenter$$Lambda$24 implements Func1 {
    private static final ItemOptionsPresenter$$Lambda$24 instance = new ItemOptionsPresenter$$Lambda$24();

    private ItemOptionsPresenter$$Lambda$24() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ((Property) obj).getId();
    }
}
