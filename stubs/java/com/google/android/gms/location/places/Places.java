// Stand-in for Google Play services' Places entry points; place search is handed on to
// android.location.Geocoder (see GeoDataApi).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {
    public static final Api<?> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");
    // GEO_DATA_API
    public static final Api<?> c = GEO_DATA_API;
    // PLACE_DETECTION_API
    public static final Api<?> d = new Api<>("Places.PLACE_DETECTION_API");
    // GeoDataApi, under both names callers use
    public static final GeoDataApi e = new GeoDataApi();
    public static final GeoDataApi GeoDataApi = e;
}
