/*
 * Runnable bound to one ItemOptionsPresenter that calls refreshQuantityAfterIncrement on each run;
 * the presenter reference is fixed when the object is created.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$21 implements Runnable {
    private final ItemOptionsPresenter arg$1;

    private ItemOptionsPresenter$$Lambda$21(ItemOptionsPresenter presenter) {
        this.arg$1 = presenter;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$21(presenter);
    }

    @Override
    public final void run() {
        this.arg$1.refreshQuantityAfterIncrement();
    }
}
