/*
 * Func1 that tests each Property against one id captured at creation, returning
 * ItemOptionsPresenter.isPropertyInCategory for the pair. The id is a boxed Long, so null is
 * stored and passed on unchanged.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Property;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$25 implements Func1 {
    private final Long arg$1;

    private ItemOptionsPresenter$$Lambda$25(Long id) {
        this.arg$1 = id;
    }

    public static Func1 lambdaFactory$(Long id) {
        return new ItemOptionsPresenter$$Lambda$25(id);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isPropertyInCategory(this.arg$1, (Property) obj);
    }
}
