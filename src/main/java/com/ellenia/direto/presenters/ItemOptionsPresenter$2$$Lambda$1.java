/*
 * Defers a call to notifyStarted on the captured ItemOptionsPresenter$2 instance until run is
 * invoked, so any code that takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$2$$Lambda$1 implements Runnable {
    private final ItemOptionsPresenter$2 handler;

    private ItemOptionsPresenter$2$$Lambda$1(ItemOptionsPresenter$2 handler) {
        this.handler = handler;
    }

    public static Runnable create(ItemOptionsPresenter$2 handler) {
        return new ItemOptionsPresenter$2$$Lambda$1(handler);
    }

    @Override
    public final void run() {
        this.handler.notifyStarted();
    }
}
