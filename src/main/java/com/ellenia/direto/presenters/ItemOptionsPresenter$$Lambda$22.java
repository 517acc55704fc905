/*
 * Runnable bound to one ItemOptionsPresenter that calls hideAddingIndicator on each run, letting
 * that call be passed around as a plain deferred task.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$22 implements Runnable {
    private final ItemOptionsPresenter arg$1;

    private ItemOptionsPresenter$$Lambda$22(ItemOptionsPresenter presenter) {
        this.arg$1 = presenter;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$22(presenter);
    }

    @Override
    public final void run() {
        this.arg$1.hideAddingIndicator();
    }
}
