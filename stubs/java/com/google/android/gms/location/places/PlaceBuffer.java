// Stand-in for Google Play services' Places PlaceBuffer: the places found by id and the status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

public final class PlaceBuffer implements Result {
    private List<Place> places;
    private final Status status;

    PlaceBuffer(List<Place> places, Status status) {
        this.places = places;
        this.status = status;
    }

    public Place get(int index) {
        return places.get(index);
    }

    /** Frees the buffer: nothing can be read from it afterwards. */
    public void release() {
        places = Collections.emptyList();
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }
}
