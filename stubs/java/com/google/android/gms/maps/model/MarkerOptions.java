// Stand-in for Google Maps' MarkerOptions: a marker's position and title.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    // title(text)
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    // A no-argument option whose meaning the caller does not show; it changes nothing here.
    public MarkerOptions a() {
        return this;
    }
}
