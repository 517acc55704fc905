/*
 * An Rx operator that wraps each downstream subscriber. It logs any error with Timber before
 * passing it on, and forwards values and completion untouched.
 */
package com.ellenia.direto.utils;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Operator that logs an error passing through the chain and hands it on unchanged.
 */
public final class LogError<T> implements Observable.Operator<T, T> {

    private LogError() { }

    public static <T> LogError<T> instance() {
        return new LogError<T>();
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Passing child to the Subscriber constructor shares its subscription list, so
        // unsubscribing downstream also unsubscribes this wrapper.
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error in observable chain");
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        };
    }
}
