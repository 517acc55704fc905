/*
 * Captures a ReviewOrderPresenter$8 and an Invoice so that run() later calls showInvoice with
 * exactly that Invoice.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Invoice;

final /* synthetic */ class ReviewOrderPresenter$8$$Lambda$1 implements Runnable {
    private final /* synthetic */ ReviewOrderPresenter$8 target;
    private final /* synthetic */ Invoice invoice;

    private ReviewOrderPresenter$8$$Lambda$1(ReviewOrderPresenter$8 target, Invoice invoice) {
        this.target = target;
        this.invoice = invoice;
    }

    /**
     * Only the Invoice reference is kept, so any change made to that object before run() is what
     * showInvoice sees.
     */
    public static Runnable create(ReviewOrderPresenter$8 target, Invoice invoice) {
        return new ReviewOrderPresenter$8$$Lambda$1(target, invoice);
    }

    @Override
    public final void run() {
        this.target.showInvoice(this.invoice);
    }
}
