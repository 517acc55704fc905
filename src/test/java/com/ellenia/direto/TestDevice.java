package com.ellenia.direto;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/**
 * What the device and the network give the app: an Android id, and the stand-in backend. Each test
 * is a new app process on the device, so library singletons that outlive a test here start afresh:
 * ButterKnife's click debounce and the snackbar queue (its timeouts went with the last test's looper).
 */
public final class TestDevice {

    private static BackendServer server;

    private TestDevice() {
    }

    /** Starts the stand-in server once per test JVM and gives the device its Android id. */
    public static BackendServer setUp() {
        try {
            if (server == null) {
                server = BackendServer.start();
            }
            resetStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            resetStatic(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return server;
    }

    /** Starts the server before the app is made (call from @BeforeClass): what the app reads at its start (the Loggly address) then points at it. */
    public static void startBeforeTheApp() throws java.io.IOException {
        if (server == null) {
            server = BackendServer.start();
        }
    }

    private static void resetStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
