/*
 * Runnable bound to one ItemOptionsPresenter that calls refreshQuantityAfterDecrement on each run;
 * the presenter reference is fixed when the object is created.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$20 implements Runnable {
    private final ItemOptionsPresenter arg$1;

    private ItemOptionsPresenter$$Lambda$20(ItemOptionsPresenter presenter) {
        this.arg$1 = presenter;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$20(presenter);
    }

    @Override
    public final void run() {
        this.arg$1.refreshQuantityAfterDecrement();
    }
}
