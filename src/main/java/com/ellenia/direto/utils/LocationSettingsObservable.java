/*
 * Checks whether the device's location settings satisfy a high-accuracy location request and
 * exposes the resulting status as an RxJava observable. create wraps an instance with
 * Observable.create. Once the base observable has a connected Google API client,
 * onGoogleApiClientReady builds the settings request and asks the Settings API. A
 * NullPointerException while starting the check is passed to onError instead of being thrown.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import pl.charmas.android.reactivelocation.observables.BaseLocationObservable;

import rx.Observable;
import rx.Observer;

public class LocationSettingsObservable extends BaseLocationObservable<Status> {

    private LocationSettingsObservable(Context context) {
        super(context);
    }

    public static Observable<Status> create(Context context) {
        return Observable.create(new LocationSettingsObservable(context));
    }

    @Override
    protected final void onGoogleApiClientReady(GoogleApiClient googleApiClient,
                             final Observer<? super Status> observer) {
        // The settings are judged against this single request, so the returned status reflects
        // what high-accuracy priority requires.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();

        PendingResult<LocationSettingsResult> result;

        try {
            result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequest);
        } catch (NullPointerException ex) {
            // Returning here means no result callback is set, so the observer receives onError and
            // nothing else.
            observer.onError(ex);

            return;
        }

        // Emits only the status, and only once, then completes.
        result.setResultCallback(locationSettingsResult -> {
            observer.onNext(locationSettingsResult.getStatus());
            observer.onCompleted();
        });
    }
}
