/*
 * Captures an ItemOptionsPresenter$3 instance and a boolean so that running this Runnable calls
 * notifyResult with that flag.
 */
package com.ellenia.direto.presenters;

final class ItemOptionsPresenter$3$$Lambda$5 implements Runnable {
    private final ItemOptionsPresenter$3 handler;
    private final boolean flag;

    private ItemOptionsPresenter$3$$Lambda$5(ItemOptionsPresenter$3 handler, boolean flag) {
        this.handler = handler;
        this.flag = flag;
    }

    /**
     * The flag is fixed when this is called; a new wrapper is returned each time.
     */
    public static Runnable create(ItemOptionsPresenter$3 handler, boolean flag) {
        return new ItemOptionsPresenter$3$$Lambda$5(handler, flag);
    }

    @Override
    public final void run() {
        this.handler.notifyResult(this.flag);
    }
}
