/*
 * Wraps a presenter and a Long so that running this Runnable calls loadCategories on that
 * presenter with that value.
 */
package com.ellenia.direto.presenters;

public final class ItemOptionsPresenter$$Lambda$39 implements Runnable {
    private final ItemOptionsPresenter presenter;
    private final Long value;

    private ItemOptionsPresenter$$Lambda$39(ItemOptionsPresenter presenter, Long value) {
        this.presenter = presenter;
        this.value = value;
    }

    /**
     * Each call builds a new wrapper, and the Long is handed on exactly as given, null included.
     */
    public static Runnable create(ItemOptionsPresenter presenter, Long value) {
        return new ItemOptionsPresenter$$Lambda$39(presenter, value);
    }

    @Override
    public final void run() {
        this.presenter.loadCategories(this.value);
    }
}
