// Stand-in for Google Play services' Places GeoDataApi, handed on to android.location.Geocoder: an
// autocomplete query is geocoded inside the given bounds, each address found becomes a prediction
// whose place id is its address text, and a place id is geocoded back to its place.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeoDataApi {
    static final int MAX_RESULTS = 5;
    // CommonStatusCodes.NETWORK_ERROR: the geocoder could not be reached.
    static final int NETWORK_ERROR = 7;

    static String text(Address address) {
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
    }

    /**
     * The filter argument is ignored in this stub, so its type filter narrows nothing, unlike Play
     * services, which applies it to the predictions.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        int code = 0;
        try {
            List<Address> found = bounds == null
                    ? new Geocoder(client.context).getFromLocationName(query, MAX_RESULTS)
                    : new Geocoder(client.context).getFromLocationName(query, MAX_RESULTS,
                            bounds.southwest.latitude, bounds.southwest.longitude,
                            bounds.northeast.latitude, bounds.northeast.longitude);
            if (found != null) {
                for (Address address : found) {
                    if (text(address) != null) {
                        predictions.add(new AutocompletePrediction(text(address)));
                    }
                }
            }
        } catch (IOException e) {
            code = NETWORK_ERROR;
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(predictions, new Status(code, null)));
    }

    // getPlaceById(client, placeIds)
    public PendingResult<PlaceBuffer> a(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        int code = 0;
        try {
            for (String placeId : placeIds) {
                List<Address> found = new Geocoder(client.context).getFromLocationName(placeId, 1);
                if (found != null && !found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
                    places.add(new Place(new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude())));
                }
            }
        } catch (IOException e) {
            code = NETWORK_ERROR;
        }
        return new PendingResult<>(new PlaceBuffer(places, new Status(code, null)));
    }
}
