/*
 * Runnable that pairs a captured Throwable with a captured voucher and passes both to
 * subscriber.handleError, error first and voucher second. Both are fixed at creation, so running
 * it later reports that same error and voucher.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.VoucherModel;

final class VoucherSubscriberErrorRunnable implements Runnable {

    private final VoucherSubscriber subscriber;
    private final Throwable             error;
    private final VoucherModel          voucher;

    private VoucherSubscriberErrorRunnable(VoucherSubscriber subscriber, Throwable error, VoucherModel voucher) {
        this.subscriber = subscriber;
        this.error = error;
        this.voucher = voucher;
    }

    public static Runnable create(VoucherSubscriber subscriber, Throwable error, VoucherModel voucher) {
        return new VoucherSubscriberErrorRunnable(subscriber, error, voucher);
    }

    @Override
    public final void run() {
        subscriber.handleError(error, voucher);
    }
}
