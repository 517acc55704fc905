// Stand-in for Google Maps' CameraPosition: where the camera looks.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    // target
    public final LatLng b;

    public CameraPosition(LatLng target) {
        this.b = target;
    }
}
