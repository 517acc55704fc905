// Stand-in for Google Play services' LocationSettingsRequest: the location requests whose settings
// are to be checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    final List<LocationRequest> requests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    /**
     * Unlike the Play services builder, this one has no setAlwaysShow or setNeedBle options; it
     * only collects requests.
     */
    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        // addLocationRequest
        public Builder a(LocationRequest request) {
            requests.add(request);
            return this;
        }

        // build()
        public LocationSettingsRequest a() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }

        public Builder addLocationRequest(LocationRequest request) {
            return a(request);
        }

        public LocationSettingsRequest build() {
            return a();
        }
    }
}
