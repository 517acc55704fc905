package com.ellenia.direto.utils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.rx.RealmObservableFactory;

import rx.Observable;

/**
 * Use this factory to filter invalid (e.g. deleted) {@link RealmModel}s out of an {@link Observable} stream, so they
 * don't propagate to interested parties.
 */
public class MyRealmObservableFactory extends RealmObservableFactory {

    @Override
    public final <E extends RealmModel> Observable<E> a( Realm realm, E model) {
        // The predicate returns true for models that are not RealmObject subclasses, so only
        // RealmObject instances are checked with I().
        return super.a(realm, model).filter(o -> ((o instanceof RealmObject) ? ((RealmObject) o).I() : true));
    }

    @Override
    public final Observable<DynamicRealmObject> a(DynamicRealm realm, DynamicRealmObject object) {
        // Every dynamic object is checked; there is no pass-through case.
        return super.a(realm, object).filter(o -> o.I());
    }

}
