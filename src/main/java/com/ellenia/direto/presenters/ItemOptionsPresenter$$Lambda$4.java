/*
 * Defers a call to updateView on the captured presenter until run is invoked, so any code that
 * takes a Runnable can trigger it.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$4 implements Runnable {
    private final ItemOptionsPresenter presenter;

    private ItemOptionsPresenter$$Lambda$4(ItemOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static Runnable create(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$4(presenter);
    }

    @Override
    public final void run() {
        this.presenter.updateView();
    }
}
