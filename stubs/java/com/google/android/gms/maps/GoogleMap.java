// Stand-in for Google Maps' GoogleMap: keeps the camera, markers and polygons it is given and calls
// its camera listeners when the camera moves. It draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    CameraPosition camera = new CameraPosition(new LatLng(0, 0));
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    boolean myLocationEnabled;
    String contentDescription;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;

    GoogleMap() {
    }

    // getCameraPosition()
    public CameraPosition a() {
        return camera;
    }

    // getUiSettings()
    public UiSettings b() {
        return uiSettings;
    }

    // moveCamera(update): the camera moves at once; the listeners hear it start, move and stop.
    public void a(CameraUpdate update) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted();
        }
        camera = new CameraPosition(update.target);
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    // setMyLocationEnabled
    public void a(boolean enabled) {
        // Only the flag is stored, with no permission check, unlike Google Maps, which throws
        // SecurityException when location permission has not been granted.
        myLocationEnabled = enabled;
    }

    // setOnCameraMoveStartedListener
    public void a(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    // setOnCameraIdleListener
    public void a(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    // setOnCameraMoveListener
    public void a(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public void setContentDescription(String description) {
        contentDescription = description;
    }

    /**
     * Google Maps' version of this callback takes an int reason for the move, whereas this one
     * takes no argument.
     */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
