// Stand-in for Firebase Remote Config with no config server: a fetch completes with no values, so
// every key answers its default (an empty string when no default is set).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    FirebaseRemoteConfigSettings settings;

    // getInstance()
    public static FirebaseRemoteConfig a() {
        return INSTANCE;
    }

    // getString(key): the activated value, else the default, else "".
    public synchronized String a(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    // setConfigSettings
    public void a(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    // The no-argument call made before fetching (its argument, if any, does not show); the defaults
    // stay as they are.
    public void c() {
    }

    // fetch(cacheExpirationSeconds): there is no server, so the fetch completes with no values.
    public synchronized Task<Void> a(Long cacheExpirationSeconds) {
        fetched = new HashMap<>();
        return new Task<>();
    }

    // activateFetched(): true when a fetch was waiting to be activated.
    public synchronized boolean b() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }
}
