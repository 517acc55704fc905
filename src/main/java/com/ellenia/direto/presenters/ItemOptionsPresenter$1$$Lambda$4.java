/*
 * Captures an ItemOptionsPresenter$1 instance and a StoreModel, and on run passes that instance's
 * presenter and the model to ItemOptionsPresenter.access$1400.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.StoreModel;

final class ItemOptionsPresenter$1$$Lambda$4 implements Runnable {
    private final ItemOptionsPresenter$1 subscriber;
    private final StoreModel storeModel;

    private ItemOptionsPresenter$1$$Lambda$4(ItemOptionsPresenter$1 subscriber, StoreModel storeModel) {
        this.subscriber = subscriber;
        this.storeModel = storeModel;
    }

    public static Runnable create(ItemOptionsPresenter$1 subscriber, StoreModel storeModel) {
        return new ItemOptionsPresenter$1$$Lambda$4(subscriber, storeModel);
    }

    @Override
    public final void run() {
        ItemOptionsPresenter.access$1400(this.subscriber.presenter, this.storeModel);
    }
}
