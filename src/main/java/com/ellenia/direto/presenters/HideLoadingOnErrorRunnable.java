/*
 * Runnable that calls subscriber.hideLoadingOnError(). DeliveryFeeSubscriber.onError submits it
 * right after the network-error runnable, so it is submitted second.
 */
package com.ellenia.direto.presenters;

final class HideLoadingOnErrorRunnable implements Runnable {

    private final DeliveryFeeSubscriber subscriber;

    private HideLoadingOnErrorRunnable(DeliveryFeeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Runnable create(DeliveryFeeSubscriber subscriber) {
        return new HideLoadingOnErrorRunnable(subscriber);
    }

    @Override
    public final void run() {
        subscriber.hideLoadingOnError();
    }
}
