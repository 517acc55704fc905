package com.ellenia.direto.presenters;

/**
 * Runnable that scrolls the presenter's view to one property; the property id is fixed at
 * creation, not read at run time.
 */
final class ItemOptionsPresenter$$Lambda$30 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final String arg$2;

    private ItemOptionsPresenter$$Lambda$30(ItemOptionsPresenter presenter, String propertyId) {
        this.arg$1 = presenter;
        this.arg$2 = propertyId;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, String propertyId) {
        return new ItemOptionsPresenter$$Lambda$30(presenter, propertyId);
    }

    @Override
    public final void run() {
        this.arg$1.scrollToProperty(this.arg$2);
    }
}
