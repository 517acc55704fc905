// Stand-in for Google Maps' UiSettings.
package com.google.android.gms.maps;

public final class UiSettings {
    // A no-argument setting whose meaning the caller does not show; it changes nothing here.
    public void a() {
    }
}
