package com.ellenia.direto.utils;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Subscriber for callers that only handle values: completion does nothing and errors are logged.
 * Subclasses that override onError call super.onError to keep the log.
 */
public abstract class OnNextSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error in subscriber");
    }
}
