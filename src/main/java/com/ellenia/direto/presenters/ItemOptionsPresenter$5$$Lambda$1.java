/*
 * Wraps an ItemOptionsPresenter$5 as a Runnable whose run() calls its refresh(); lambdaFactory$ is
 * the only way to build one, since the constructor is private.
 */
package com.ellenia.direto.presenters;

/* synthetic */ final class ItemOptionsPresenter$5$$Lambda$1 implements Runnable {
    private final ItemOptionsPresenter$5 arg$1;

    private ItemOptionsPresenter$5$$Lambda$1(ItemOptionsPresenter$5 arg$1) {
        this.arg$1 = arg$1;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter$5 arg$1) {
        return new ItemOptionsPresenter$5$$Lambda$1(arg$1);
    }

    @Override
    public final void run() {
        this.arg$1.refresh();
    }
}
