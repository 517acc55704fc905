/*
 * Defers a call to notifyFailed on the captured ItemOptionsPresenter$3 instance until run is
 * invoked, so any code that takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$3$$Lambda$3 implements Runnable {
    private final ItemOptionsPresenter$3 handler;

    private ItemOptionsPresenter$3$$Lambda$3(ItemOptionsPresenter$3 handler) {
        this.handler = handler;
    }

    public static Runnable create(ItemOptionsPresenter$3 handler) {
        return new ItemOptionsPresenter$3$$Lambda$3(handler);
    }

    @Override
    public final void run() {
        this.handler.notifyFailed();
    }
}
