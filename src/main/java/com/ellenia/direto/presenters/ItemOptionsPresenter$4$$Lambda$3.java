/*
 * Defers a call to notifyFinished on the captured ItemOptionsPresenter$4 instance until run is
 * invoked, so any code that takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$4$$Lambda$3 implements Runnable {
    private final ItemOptionsPresenter$4 subscriber;

    private ItemOptionsPresenter$4$$Lambda$3(ItemOptionsPresenter$4 subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static Runnable create(ItemOptionsPresenter$4 subscriber) {
        return new ItemOptionsPresenter$4$$Lambda$3(subscriber);
    }

    @Override
    public final void run() {
        this.subscriber.notifyFinished();
    }
}
