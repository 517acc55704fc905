// Stand-in for Google Maps' Marker: a marker kept by the map (nothing is drawn).
package com.google.android.gms.maps.model;

public final class Marker {
    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
