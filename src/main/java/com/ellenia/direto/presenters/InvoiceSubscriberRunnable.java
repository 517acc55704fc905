/*
 * Runnable that hands the captured invoice to subscriber.handleInvoice. The pairing is fixed at
 * creation, so every run() delivers that same Invoice reference, and neither field is checked for
 * null.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.Invoice;

final class InvoiceSubscriberRunnable implements Runnable {

    private final InvoiceSubscriber subscriber;
    private final Invoice invoice;

    private InvoiceSubscriberRunnable(InvoiceSubscriber subscriber, Invoice invoice) {
        this.subscriber = subscriber;
        this.invoice = invoice;
    }

    public static Runnable create(InvoiceSubscriber subscriber, Invoice invoice) {
        return new InvoiceSubscriberRunnable(subscriber, invoice);
    }

    @Override
    public final void run() {
        subscriber.handleInvoice(invoice);
    }
}
