/*
 * Holds a presenter and an Item so that running this Runnable calls applyItem on that presenter
 * with that item.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Item;

final class ItemOptionsPresenter$$Lambda$43 implements Runnable {
    private final ItemOptionsPresenter presenter;
    private final Item item;

    private ItemOptionsPresenter$$Lambda$43(ItemOptionsPresenter presenter, Item item) {
        this.presenter = presenter;
        this.item = item;
    }

    /**
     * Each call builds a new wrapper, and the item reference is stored as given, so later changes
     * to that Item show up when run executes.
     */
    public static Runnable create(ItemOptionsPresenter presenter, Item item) {
        return new ItemOptionsPresenter$$Lambda$43(presenter, item);
    }

    @Override
    public final void run() {
        this.presenter.applyItem(this.item);
    }
}
