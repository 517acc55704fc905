// Stand-in for Google Maps' PolygonOptions: a polygon's points, stroke width and colours.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float strokeWidth;
    int strokeColor;
    int fillColor;

    // addAll(points)
    public PolygonOptions a(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    // A no-argument option whose meaning the caller does not show; it changes nothing here.
    public PolygonOptions a() {
        return this;
    }

    // strokeWidth
    public PolygonOptions a(float width) {
        this.strokeWidth = width;
        return this;
    }

    // strokeColor
    public PolygonOptions a(int color) {
        this.strokeColor = color;
        return this;
    }

    // fillColor
    public PolygonOptions b(int color) {
        this.fillColor = color;
        return this;
    }
}
