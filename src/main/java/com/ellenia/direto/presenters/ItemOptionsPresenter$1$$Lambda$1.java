/*
 * Defers a call to notifyStarted on the captured ItemOptionsPresenter$1 instance until run is
 * invoked, so any code that takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$1$$Lambda$1 implements Runnable {
    private final ItemOptionsPresenter$1 subscriber;

    private ItemOptionsPresenter$1$$Lambda$1(ItemOptionsPresenter$1 subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static Runnable create(ItemOptionsPresenter$1 subscriber) {
        return new ItemOptionsPresenter$1$$Lambda$1(subscriber);
    }

    @Override
    public final void run() {
        this.subscriber.notifyStarted();
    }
}
