/*
 * Func1 that tests each CartProperty against one Collection captured at creation, returning
 * ItemOptionsPresenter.isPropertyIncluded. Only the reference is stored, so later changes to that
 * collection show up in later calls.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.CartProperty;

import java.util.Collection;

import rx.functions.Func1;

final class ItemOptionsPresenter$$Lambda$26 implements Func1 {
    private final Collection arg$1;

    private ItemOptionsPresenter$$Lambda$26(Collection items) {
        this.arg$1 = items;
    }

    public static Func1 lambdaFactory$(Collection items) {
        return new ItemOptionsPresenter$$Lambda$26(items);
    }

    @Override
    public final Object call(Object obj) {
        return ItemOptionsPresenter.isPropertyIncluded(this.arg$1, (CartProperty) obj);
    }
}
