/*
 * Runnable that calls showPropertyAtLeastErrorFor with a position and a Property, both fixed at
 * creation together with the presenter.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Property;

final class ItemOptionsPresenter$$Lambda$31 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final int arg$2;
    private final Property arg$3;

    private ItemOptionsPresenter$$Lambda$31(ItemOptionsPresenter presenter, int position, Property property) {
        this.arg$1 = presenter;
        this.arg$2 = position;
        this.arg$3 = property;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, int position, Property property) {
        return new ItemOptionsPresenter$$Lambda$31(presenter, position, property);
    }

    @Override
    public final void run() {
        // Because the arguments are captured, a deferred run reports the position and property as
        // they were when the Runnable was built.
        this.arg$1.showPropertyAtLeastErrorFor(this.arg$2, this.arg$3);
    }
}
