/*
 * Turns one RealmObject change into an Observable that emits the changed object once and then
 * completes.
 */
package com.ellenia.direto.utils;

import android.support.v4.util.ArrayMap;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RealmHelper {

    /**
     * Holds each object, under its own key, until its listener fires; an entry whose listener
     * never fires stays in the map.
     */
    static Map<Long, RealmObject> pendingObjects = new ArrayMap<Long, RealmObject>();

    private static final AtomicLong nextKey = new AtomicLong();

    public static <T extends RealmObject> Observable<T> asObservable( T realmObject) {

        // Each call takes its own key, so no entry replaces another.
        final Long key = nextKey.getAndIncrement();
        pendingObjects.put(key, realmObject);
        final BehaviorSubject<T> subject =BehaviorSubject.create();

        realmObject.a(new RealmChangeListener<T>() {

            @Override
            public final void onChange( T object) {

                // Because the subject is a BehaviorSubject, a subscriber that arrives after the
                // change still receives the object before completion.
                subject.onNext(object);
                subject.onCompleted();
                pendingObjects.remove(key);
            }
        });

        return subject;
    }
}
