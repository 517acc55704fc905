// Stand-in for Google Maps' Polygon: a polygon kept by the map (nothing is drawn).
package com.google.android.gms.maps.model;

public final class Polygon {
    final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }
}
