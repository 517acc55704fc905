// Stand-in for Google Play services' Places Place: a place found by id, with its position.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;

    Place(LatLng latLng) {
        this.latLng = latLng;
    }

    // getLatLng()
    public LatLng a() {
        return latLng;
    }
}
