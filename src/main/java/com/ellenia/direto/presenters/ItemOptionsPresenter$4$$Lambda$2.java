/*
 * Captures an ItemOptionsPresenter$4 instance, a Throwable, a StoreModel and a Long so that
 * running this Runnable calls notifyError on that instance with all three values in that order.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.StoreModel;

final class ItemOptionsPresenter$4$$Lambda$2 implements Runnable {
    private final ItemOptionsPresenter$4 subscriber;
    private final Throwable error;
    private final StoreModel storeModel;
    private final Long value;

    private ItemOptionsPresenter$4$$Lambda$2(ItemOptionsPresenter$4 subscriber, Throwable error, StoreModel storeModel, Long value) {
        this.subscriber = subscriber;
        this.error = error;
        this.storeModel = storeModel;
        this.value = value;
    }

    /**
     * Each call builds a new wrapper storing the references exactly as passed; nothing is checked
     * for null here, so a null error, model or value reaches notifyError unchanged.
     */
    public static Runnable create(ItemOptionsPresenter$4 subscriber, Throwable error, StoreModel storeModel, Long value) {
        return new ItemOptionsPresenter$4$$Lambda$2(subscriber, error, storeModel, value);
    }

    @Override
    public final void run() {
        this.subscriber.notifyError(this.error, this.storeModel, this.value);
    }
}
