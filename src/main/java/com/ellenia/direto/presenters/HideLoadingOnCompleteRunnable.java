/*
 * Runnable that calls subscriber.hideLoadingOnComplete(). DeliveryFeeSubscriber.onCompleted hands
 * one to presenter.runWhenViewReady, so the progress is hidden through that path.
 */
package com.ellenia.direto.presenters;

final class HideLoadingOnCompleteRunnable implements Runnable {

    private final DeliveryFeeSubscriber subscriber;

    private HideLoadingOnCompleteRunnable(DeliveryFeeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Runnable create(DeliveryFeeSubscriber subscriber) {
        return new HideLoadingOnCompleteRunnable(subscriber);
    }

    @Override
    public final void run() {
        subscriber.hideLoadingOnComplete();
    }
}
