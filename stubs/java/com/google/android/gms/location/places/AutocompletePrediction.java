// Stand-in for Google Play services' Places AutocompletePrediction: one place found for a query.
package com.google.android.gms.location.places;

public final class AutocompletePrediction {
    private final String placeId;

    AutocompletePrediction(String placeId) {
        this.placeId = placeId;
    }

    // getPlaceId()
    public String a() {
        return placeId;
    }
}
