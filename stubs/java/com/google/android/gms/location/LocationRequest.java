// Stand-in for Google Play services' LocationRequest: the accuracy and update interval a caller asks
// for.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval;
    long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    // create()
    public static LocationRequest a() {
        return create();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    // setPriority
    public LocationRequest a(int priority) {
        return setPriority(priority);
    }

    // setFastestInterval(millis)
    public LocationRequest a(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    // setInterval(millis)
    public LocationRequest b(long millis) {
        this.interval = millis;
        return this;
    }

    // A no-argument option whose meaning the caller does not show; it changes nothing here.
    public LocationRequest b() {
        return this;
    }

    // A no-argument option whose meaning the caller does not show; it changes nothing here.
    public LocationRequest c() {
        return this;
    }
}
