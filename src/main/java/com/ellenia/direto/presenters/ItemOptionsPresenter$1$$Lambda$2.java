/*
 * Captures an ItemOptionsPresenter$1 instance, a Throwable and a StoreModel so that running this
 * Runnable calls notifyError on that instance with the error and the model together.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.StoreModel;

final class ItemOptionsPresenter$1$$Lambda$2 implements Runnable {
    private final ItemOptionsPresenter$1 subscriber;
    private final Throwable error;
    private final StoreModel storeModel;

    private ItemOptionsPresenter$1$$Lambda$2(ItemOptionsPresenter$1 subscriber, Throwable error, StoreModel storeModel) {
        this.subscriber = subscriber;
        this.error = error;
        this.storeModel = storeModel;
    }

    /**
     * Each call builds a new wrapper holding all three references exactly as passed; none are
     * checked for null here, so any null reaches notifyError unchanged.
     */
    public static Runnable create(ItemOptionsPresenter$1 subscriber, Throwable error, StoreModel storeModel) {
        return new ItemOptionsPresenter$1$$Lambda$2(subscriber, error, storeModel);
    }

    @Override
    public final void run() {
        this.subscriber.notifyError(this.error, this.storeModel);
    }
}
