// Stand-in for Google Maps' OnMapReadyCallback; callers implement either name, each calls the other.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    default void a(GoogleMap map) {
        onMapReady(map);
    }

    default void onMapReady(GoogleMap map) {
        a(map);
    }
}
