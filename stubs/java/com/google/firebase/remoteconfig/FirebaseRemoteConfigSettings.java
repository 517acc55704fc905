// Stand-in for Firebase Remote Config's settings.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    final boolean developerModeEnabled;

    FirebaseRemoteConfigSettings(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    public static final class Builder {
        private boolean developerModeEnabled;

        // setDeveloperModeEnabled(...), the one option the caller sets.
        public Builder a() {
            developerModeEnabled = true;
            return this;
        }

        // build()
        public FirebaseRemoteConfigSettings b() {
            return new FirebaseRemoteConfigSettings(developerModeEnabled);
        }
    }
}
