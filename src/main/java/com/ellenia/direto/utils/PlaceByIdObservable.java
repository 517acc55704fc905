package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;

import rx.Observable;
import rx.Observer;

/**
 * Creates a new {@link Observable} that emits a {@link PlaceBuffer} over a subscription.
 */
public class PlaceByIdObservable extends BaseGeoDataObservable<PlaceBuffer> {

    private final String placeId;

    /**
     * @param context Application context.
     * @param placeId the place id to get place details.
     */
    private PlaceByIdObservable( Context context,  String placeId) {
        super(context);
        this.placeId = placeId;
    }

    /**
     * Creates the {@link Observable}.
     * @param context Application context.
     * @param placeId the place id to get place details.
     */
    public static Observable<PlaceBuffer> create( Context context,  String placeId) {
        return Observable.create(new PlaceByIdObservable(context, placeId));
    }


    @Override
    protected final void onClientConnected( GoogleApiClient client,  Observer<? super PlaceBuffer> observer) {

        PendingResult<PlaceBuffer> place;

        // Only NullPointerException is caught and passed to the observer; any other runtime
        // exception propagates from this method.
        try {
            place = Places.e.a(client, placeId);
        } catch (NullPointerException e) {
            observer.onError(e);
            return;
        }
        // The PlaceBuffer is handed on once, then the stream completes. The receiver owns the
        // PlaceBuffer and should release it when done.
        place.a(placeBuffer -> {
            observer.onNext(placeBuffer);
            observer.onCompleted();
        });
    }

}
