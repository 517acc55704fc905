/*
 * Captures an ItemOptionsPresenter$4 instance, a StoreModel and a Long, and on run passes that
 * instance's presenter, the model and the Long to ItemOptionsPresenter.access$1500.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.StoreModel;

final class ItemOptionsPresenter$4$$Lambda$4 implements Runnable {
    private final ItemOptionsPresenter$4 subscriber;
    private final StoreModel storeModel;
    private final Long value;

    private ItemOptionsPresenter$4$$Lambda$4(ItemOptionsPresenter$4 subscriber, StoreModel storeModel, Long value) {
        this.subscriber = subscriber;
        this.storeModel = storeModel;
        this.value = value;
    }

    /**
     * Returns a new wrapper on each call, keeping the model and Long references exactly as passed.
     */
    public static Runnable create(ItemOptionsPresenter$4 subscriber, StoreModel storeModel, Long value) {
        return new ItemOptionsPresenter$4$$Lambda$4(subscriber, storeModel, value);
    }

    @Override
    public final void run() {
        ItemOptionsPresenter.access$1500(this.subscriber.presenter, this.storeModel, this.value);
    }
}
