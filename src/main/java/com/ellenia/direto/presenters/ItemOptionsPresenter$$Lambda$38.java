/*
 * Runnable that calls showInvalidPropertiesError on its presenter with a name and two counts, all
 * fixed at creation.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$$Lambda$38 implements Runnable {
    private final ItemOptionsPresenter arg$1;
    private final String arg$2;
    private final int arg$3;
    private final int arg$4;

    /**
     * The two sizes are copied as ints at construction, so later changes to the collections they
     * were taken from do not alter what run reports.
     */
    private ItemOptionsPresenter$$Lambda$38(ItemOptionsPresenter presenter, String objectName, int optionsSize, int propertiesSize) {
        this.arg$1 = presenter;
        this.arg$2 = objectName;
        this.arg$3 = optionsSize;
        this.arg$4 = propertiesSize;
    }

    public static Runnable lambdaFactory$(ItemOptionsPresenter presenter, String objectName, int optionsSize, int propertiesSize) {
        return new ItemOptionsPresenter$$Lambda$38(presenter, objectName, optionsSize, propertiesSize);
    }

    @Override
    public final void run() {
        // The captured values go out in the order name, options size, properties size, matching
        // the constructor's parameter order.
        this.arg$1.showInvalidPropertiesError(this.arg$2, this.arg$3, this.arg$4);
    }
}
