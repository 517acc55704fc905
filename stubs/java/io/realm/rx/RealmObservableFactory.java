/* Stand-in for Realm's io.realm.rx.RealmObservableFactory: makes a managed object an rx Observable
 * that emits it at once and after each change, until unsubscribed. */
package io.realm.rx;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RealmObservableFactory {

    /** from(RealmObject) */
    public <E extends RealmModel> Observable<E> a(Realm realm, E object) {
        // Here the realm argument is ignored, whereas Realm's factory opens an instance from its
        // configuration for each subscription and closes it on unsubscribe.
        return changesOf(object);
    }

    /** from(DynamicRealmObject) */
    public Observable<DynamicRealmObject> a(DynamicRealm realm, DynamicRealmObject object) {
        return changesOf(object);
    }

    private static <E extends RealmModel> Observable<E> changesOf(final E object) {
        return Observable.create(subscriber -> {
            final RealmChangeListener<E> listener = changed -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(changed);
                }
            };
            ((RealmObject) object).addChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> ((RealmObject) object).removeChangeListener(listener)));
            subscriber.onNext(object);
        });
    }
}
