// Stand-in for Google Play services' LocationServices entry points: fused location and the location
// settings check, both handed on to android.location.LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    // API
    public static final Api<?> a = new Api<>("LocationServices.API");
    // FusedLocationApi
    public static final FusedLocationProviderApi b = new FusedLocationProviderApi();
    // SettingsApi, under both names callers use
    public static final SettingsApi d = new SettingsApi();
    public static final SettingsApi SettingsApi = d;
}
