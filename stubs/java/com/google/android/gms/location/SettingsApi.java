// Stand-in for Google Play services' SettingsApi: checks the requests against
// android.location.LocationManager. A request for high accuracy needs the GPS provider, any other
// request needs GPS or network. When a needed provider is off, the status asks for resolution through
// the system location settings screen (6); when the device has no such provider, the change is
// unavailable (8502).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class SettingsApi {
    static final int RESOLUTION_REQUIRED = 6;
    static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    // checkLocationSettings(client, request)
    public PendingResult<LocationSettingsResult> a(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = FusedLocationProviderApi.manager(client);
        List<String> all = manager.getAllProviders();
        List<String> enabled = manager.getProviders(true);
        int code = 0;
        for (LocationRequest locationRequest : request.requests) {
            boolean highAccuracy = locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
            boolean available = all.contains(LocationManager.GPS_PROVIDER)
                    || (!highAccuracy && all.contains(LocationManager.NETWORK_PROVIDER));
            boolean satisfied = enabled.contains(LocationManager.GPS_PROVIDER)
                    || (!highAccuracy && enabled.contains(LocationManager.NETWORK_PROVIDER));
            if (!available) {
                code = SETTINGS_CHANGE_UNAVAILABLE;
                break;
            }
            if (!satisfied) {
                code = RESOLUTION_REQUIRED;
            }
        }
        PendingIntent resolution = code != RESOLUTION_REQUIRED ? null : PendingIntent.getActivity(client.context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new PendingResult<>(new LocationSettingsResult(new Status(code, resolution)));
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        return a(client, request);
    }
}
