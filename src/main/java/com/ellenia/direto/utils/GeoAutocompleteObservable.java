package com.ellenia.direto.utils;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import rx.Observable;
import rx.Observer;

/**
 * Geo data API observable wrapper for autocomplete predictions. Emits the result buffer and
 * calls onError() of the subscriber if the request could not be made.
 */
public class GeoAutocompleteObservable extends BaseGeoDataObservable<AutocompletePredictionBuffer> {
    private final String query;
    private final LatLngBounds bounds;
    private final AutocompleteFilter filter;

    private GeoAutocompleteObservable(Context context, String query, LatLngBounds bounds,
                                      AutocompleteFilter filter) {
        super(context);

        this.query = query;
        this.bounds = bounds;
        this.filter = filter;
    }

    public static Observable<AutocompletePredictionBuffer> create(
            Context context, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return Observable.create(new GeoAutocompleteObservable(context, query, bounds, filter));
    }

    /**
     * Emits the prediction buffer once, then completes. The subscriber holds the buffer and must
     * release it when done.
     */
    @Override
    protected final void onGoogleApiClientReady(GoogleApiClient googleApiClient,
                             final Observer<? super AutocompletePredictionBuffer> observer) {
        final PendingResult<AutocompletePredictionBuffer> result;

        // A NullPointerException from the Places call goes to onError instead of escaping the
        // client callback.
        try {
            result = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, query, bounds, filter);
        } catch (NullPointerException ex) {
            observer.onError(ex);

            return;
        }

        // Emission happens in the result callback, after this method has already returned.
        result.setResultCallback(autocompletePredictions -> {
            observer.onNext(autocompletePredictions);
            observer.onCompleted();
        });
    }
}
