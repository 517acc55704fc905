/*
 * Runnable bound to one ItemOptionsPresenter that calls retryLoadProperties on each run, so a
 * retry can be handed to code that accepts a plain task.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$29 implements Runnable {
    private final ItemOptionsPresenter arg$1;

    private ItemOptionsPresenter$$Lambda$29(ItemOptionsPresenter presenter) {
        this.arg$1 = presenter;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter) {
        return new ItemOptionsPresenter$$Lambda$29(presenter);
    }

    @Override
    public final void run() {
        this.arg$1.retryLoadProperties();
    }
}
