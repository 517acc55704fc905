/* Stand-in for Realm's io.realm.log.RealmLog: Realm's logger; b() logs a warning. */
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    private RealmLog() {
    }

    /** Logs a warning; the message is a java.util.Formatter format. */
    public static void b(String message, Object... args) {
        Log.w("REALM", String.format(message, args));
    }
}
