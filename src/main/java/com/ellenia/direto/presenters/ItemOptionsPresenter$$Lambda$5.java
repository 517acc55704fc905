/*
 * Holds a presenter and a List so that running this Runnable calls applyList on that presenter
 * with that list.
 */
package com.ellenia.direto.presenters;

import java.util.List;

final class ItemOptionsPresenter$$Lambda$5 implements Runnable {
    private final ItemOptionsPresenter presenter;
    private final List list;

    private ItemOptionsPresenter$$Lambda$5(ItemOptionsPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    /**
     * Each call builds a new wrapper that keeps the list reference, so changes made to the list
     * before run executes are what applyList sees.
     */
    public static Runnable create(ItemOptionsPresenter presenter, List list) {
        return new ItemOptionsPresenter$$Lambda$5(presenter, list);
    }

    @Override
    public final void run() {
        this.presenter.applyList(this.list);
    }
}
