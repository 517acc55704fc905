/*
 * Ends both the wrapped subscriber's subscription and its own as soon as any item arrives; the
 * item's value is ignored.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.utils.OnNextSubscriber;

import rx.Subscriber;

public class UnsubscribeOnNextSubscriber extends OnNextSubscriber {

    final BaseFragment fragment;
    final Subscriber subscriber;

    public UnsubscribeOnNextSubscriber(BaseFragment fragment, Subscriber subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object o) {
        subscriber.unsubscribe();
        unsubscribe();
    }
}
