/*
 * Runnable that calls showPropertyExactlyError on its presenter with an int position and a String,
 * both fixed at creation.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$35 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final int arg$2;
    private final String arg$3;

    private ItemOptionsPresenter$$Lambda$35(ItemOptionsPresenter presenter, int position, String text) {
        this.arg$1 = presenter;
        this.arg$2 = position;
        this.arg$3 = text;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, int position, String text) {
        return new ItemOptionsPresenter$$Lambda$35(presenter, position, text);
    }

    @Override
    public final void run() {
        // Each run passes the same captured position and text, so a delayed run reports the values
        // from when the Runnable was built.
        this.arg$1.showPropertyExactlyError(this.arg$2, this.arg$3);
    }
}
