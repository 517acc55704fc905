// Stand-in for Google Maps' CameraUpdateFactory: moves to a point, or to the centre of a box.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    // newLatLng(target)
    public static CameraUpdate a(LatLng target) {
        return new CameraUpdate(target);
    }

    // newLatLngBounds(bounds): the camera looks at the centre of the box.
    public static CameraUpdate a(LatLngBounds bounds) {
        return new CameraUpdate(new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2));
    }
}
