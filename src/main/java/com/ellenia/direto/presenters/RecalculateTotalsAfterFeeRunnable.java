/*
 * Runnable that recalculates totals through the subscriber's package-private presenter field.
 * DeliveryFeeSubscriber.onNext submits it only after the new fee has been set on the address.
 */
package com.ellenia.direto.presenters;

final class RecalculateTotalsAfterFeeRunnable implements Runnable {

    private final DeliveryFeeSubscriber subscriber;

    private RecalculateTotalsAfterFeeRunnable(DeliveryFeeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Runnable create(DeliveryFeeSubscriber subscriber) {
        return new RecalculateTotalsAfterFeeRunnable(subscriber);
    }

    @Override
    public final void run() {
        subscriber.presenter.recalculateTotals();
    }
}
