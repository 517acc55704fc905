package com.ellenia.direto.utils;

import android.support.v4.util.ArrayMap;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RealmHelper {

    /**
     * Keeps a reference to each object until its listener has fired once.
     */
    static Map<Long, RealmObject> pendingObjects = new ArrayMap<Long, RealmObject>();

    public static <T extends RealmObject> Observable<T> asObservable( T realmObject) {

        // Calls within the same millisecond share a key, and the later put replaces the earlier
        // entry.
        final Long key = System.currentTimeMillis();
        pendingObjects.put(key, realmObject);
        final BehaviorSubject<T> subject =BehaviorSubject.create();

        realmObject.a(new RealmChangeListener<T>() {

            @Override
            public final void onChange( T object) {

                // Emits the first change and completes, so later changes never reach subscribers.
                subject.onNext(object);
                subject.onCompleted();
                pendingObjects.remove(key);
            }
        });

        return subject;
    }
}
