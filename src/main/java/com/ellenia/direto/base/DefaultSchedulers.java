package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Esse transformer define em qual scheduler o trecho de código será executado, e os eventos
 * serão despachados na thread principal para os observers.
 */
public class DefaultSchedulers<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private DefaultSchedulers() { }

    /**
     * Generic factory so compose() infers T from the stream; the private constructor forces
     * callers through it.
     */
    public static <T> DefaultSchedulers<T> create() {
        return new DefaultSchedulers<T>();
    }
}
