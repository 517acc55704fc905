// Stand-in for Firebase Messaging's topic subscriptions: the topics are kept (no push server).
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    final Set<String> topics = new LinkedHashSet<>();

    // getInstance()
    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    // subscribeToTopic(topic)
    public synchronized void a(String topic) {
        topics.add(topic);
    }
}
