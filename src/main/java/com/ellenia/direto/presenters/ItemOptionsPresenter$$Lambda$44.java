/*
 * Defers a call to finishUpdate on the captured presenter until run is invoked, so any code that
 * takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$44 implements Runnable {
    private final ItemOptionsPresenter presenter;

    private ItemOptionsPresenter$$Lambda$44(ItemOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static Runnable create(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$44(presenter);
    }

    @Override
    public final void run() {
        this.presenter.finishUpdate();
    }
}
