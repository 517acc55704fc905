/*
 * Runnable that calls subscriber.handleCompleted(). It carries nothing but the subscriber, so each
 * run makes that one call.
 */
package com.ellenia.direto.presenters;

final class VoucherSubscriberCompleteRunnable implements Runnable {

    private final VoucherSubscriber subscriber;

    private VoucherSubscriberCompleteRunnable(VoucherSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Runnable create(VoucherSubscriber subscriber) {
        return new VoucherSubscriberCompleteRunnable(subscriber);
    }

    @Override
    public final void run() {
        subscriber.handleCompleted();
    }
}
