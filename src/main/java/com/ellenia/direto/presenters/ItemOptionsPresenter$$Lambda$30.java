package com.ellenia.direto.presenters;

/**
 * Runnable that shows one error text on the presenter; the text is fixed at creation, not read at
 * run time.
 */
final class ItemOptionsPresenter$$Lambda$30 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final String arg$2;

    private ItemOptionsPresenter$$Lambda$30(ItemOptionsPresenter presenter, String text) {
        this.arg$1 = presenter;
        this.arg$2 = text;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, String text) {
        return new ItemOptionsPresenter$$Lambda$30(presenter, text);
    }

    @Override
    public final void run() {
        this.arg$1.scrollToProperty(this.arg$2);
    }
}
