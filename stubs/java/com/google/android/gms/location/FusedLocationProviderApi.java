// Stand-in for Google Play services' FusedLocationProviderApi: last location and location updates
// come from android.location.LocationManager (GPS for high accuracy, otherwise the network provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
    }

    // The enabled provider that best fits the priority, or the preferred one when none is enabled.
    static String provider(LocationManager manager, int priority) {
        String preferred = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String other = LocationManager.GPS_PROVIDER.equals(preferred)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        List<String> enabled = manager.getProviders(true);
        if (enabled.contains(preferred) || !enabled.contains(other)) {
            return preferred;
        }
        return other;
    }

    // getLastLocation(client): the newest last-known location of the enabled providers, or null.
    public Location a(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String name : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(name);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    // requestLocationUpdates(client, request, listener): updates arrive on the main thread.
    public PendingResult<Status> a(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = manager(client);
        android.location.LocationListener forward = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // The request's fastest interval is never passed on here, so updates are paced by the
        // interval alone, whereas Play services also honours the fastest interval.
        manager.requestLocationUpdates(provider(manager, request.priority), request.interval, 0f, forward,
                Looper.getMainLooper());
        synchronized (listeners) {
            android.location.LocationListener old = listeners.put(listener, forward);
            if (old != null) {
                manager.removeUpdates(old);
            }
        }
        return new PendingResult<>(new Status(0, null));
    }

    // removeLocationUpdates(client, listener)
    public PendingResult<Status> a(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward;
        synchronized (listeners) {
            forward = listeners.remove(listener);
        }
        if (forward != null) {
            manager(client).removeUpdates(forward);
        }
        return new PendingResult<>(new Status(0, null));
    }
}
