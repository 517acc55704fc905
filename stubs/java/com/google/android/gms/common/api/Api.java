// Stand-in for Google Play services' Api: names one API a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api<O> {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
