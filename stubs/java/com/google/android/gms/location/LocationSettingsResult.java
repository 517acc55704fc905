// Stand-in for Google Play services' LocationSettingsResult: the status of a location settings check.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }

    public Status getStatus() {
        return status;
    }
}
