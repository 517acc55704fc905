// Stand-in for Google Play services' Places PlaceBuffer: the places found by id and the status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class PlaceBuffer implements Result {
    private final List<Place> places;
    private final Status status;

    PlaceBuffer(List<Place> places, Status status) {
        this.places = places;
        this.status = status;
    }

    public Place get(int index) {
        return places.get(index);
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }
}
