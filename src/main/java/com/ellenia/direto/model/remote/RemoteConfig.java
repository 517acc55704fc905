/*
 * Gets a FirebaseRemoteConfig instance on an I/O thread and, once constructed, subscribes to it.
 * On that one result it passes in a settings object built with
 * FirebaseRemoteConfigSettings.Builder and runs further calls with the 300-second cache
 * expiration, logging any failure.
 */
package com.ellenia.direto.model.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import rx.Observable;
import rx.internal.operators.OperatorSingle;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RemoteConfig {

    public static final Long cacheExpirationSeconds = 300L;

    /**
     * The stream is cold, so each subscriber reruns the callable. OperatorSingle makes it emit
     * exactly one value or fail.
     */
    public final Observable<FirebaseRemoteConfig> configObservable = Observable.fromCallable(FirebaseRemoteConfig::a)
            .subscribeOn(Schedulers.io()).lift(OperatorSingle.<FirebaseRemoteConfig>instance());

    public RemoteConfig() {
        // Errors go to Timber with an empty message and are not rethrown.
        configObservable.subscribe(remoteConfig -> {
            remoteConfig.a(new FirebaseRemoteConfigSettings.Builder().a().b());
            remoteConfig.c();
            remoteConfig.a(cacheExpirationSeconds).a(() -> remoteConfig.b());
        }, err -> Timber.e(err, ""));
    }
}
