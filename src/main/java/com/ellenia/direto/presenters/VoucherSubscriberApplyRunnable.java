/*
 * Runnable that applies the captured voucher through the subscriber's presenter field rather than
 * through a subscriber method. It therefore relies on VoucherSubscriber exposing presenter to the
 * package. Each run passes the same voucher.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.model.io.VoucherModel;

final class VoucherSubscriberApplyRunnable implements Runnable {

    private final VoucherSubscriber subscriber;
    private final VoucherModel          voucher;

    private VoucherSubscriberApplyRunnable(VoucherSubscriber subscriber, VoucherModel voucher) {
        this.subscriber = subscriber;
        this.voucher = voucher;
    }

    public static Runnable create(VoucherSubscriber subscriber, VoucherModel voucher) {
        return new VoucherSubscriberApplyRunnable(subscriber, voucher);
    }

    @Override
    public final void run() {
        subscriber.presenter.applyVoucher(voucher);
    }
}
