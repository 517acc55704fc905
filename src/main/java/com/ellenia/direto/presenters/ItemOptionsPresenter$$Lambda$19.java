/*
 * Shared stateless Action1 that casts each received value to Throwable and passes it to
 * ItemOptionsPresenter.handleError, the shape Rx uses for an error callback.
 */
package com.ellenia.direto.presenters;

import rx.functions.Action1;

final class ItemOptionsPresenter$$Lambda$19 implements Action1 {
    private static final ItemOptionsPresenter$$Lambda$19 instance = new ItemOptionsPresenter$$Lambda$19();

    private ItemOptionsPresenter$$Lambda$19() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ItemOptionsPresenter.handleError((Throwable) obj);
    }
}
