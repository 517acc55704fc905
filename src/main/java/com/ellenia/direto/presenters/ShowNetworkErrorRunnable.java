/*
 * Runnable that calls subscriber.showNetworkError(). DeliveryFeeSubscriber.onError submits it to
 * presenter.runWhenViewReady before the loading-hide runnable.
 */
package com.ellenia.direto.presenters;

final class ShowNetworkErrorRunnable implements Runnable {

    private final DeliveryFeeSubscriber subscriber;

    private ShowNetworkErrorRunnable(DeliveryFeeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Runnable create(DeliveryFeeSubscriber subscriber) {
        return new ShowNetworkErrorRunnable(subscriber);
    }

    @Override
    public final void run() {
        subscriber.showNetworkError();
    }
}
