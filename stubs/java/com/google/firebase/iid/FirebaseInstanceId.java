// Stand-in for Firebase Instance ID: hands out one push token per install (this process: each run
// under Robolectric is a fresh install).
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    // getInstance()
    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    // getToken()
    public String b() {
        return getToken();
    }
}
