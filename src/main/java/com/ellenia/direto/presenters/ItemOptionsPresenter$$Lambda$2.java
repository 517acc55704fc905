/*
 * Wraps one ItemOptionsPresenter in a Runnable; each run calls refreshQuantity on that same
 * presenter, so the call can be scheduled or posted as a plain task.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$2 implements Runnable {
    private final ItemOptionsPresenter arg$1;

    private ItemOptionsPresenter$$Lambda$2(ItemOptionsPresenter presenter) {
        this.arg$1 = presenter;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$2(presenter);
    }

    @Override
    public final void run() {
        this.arg$1.refreshQuantity();
    }
}
