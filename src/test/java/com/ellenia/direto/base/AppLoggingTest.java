/*
 * Checks how logging calls made through Timber are routed once the application has started. An
 * ordinary exception reaches the Android log as an error carrying its throwable, while an
 * UnknownHostException appears only as a warning message with no throwable attached. The test then
 * polls the test server until its bulk endpoint has received both messages. The server is started
 * once before the tests run, and setUp returns it so that received posts can be read.
 */
package com.ellenia.direto.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.cookpad.puree.Puree;
import com.ellenia.direto.TestDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.UnknownHostException;

import stubserver.BackendServer;
import timber.log.Timber;

/** What DeliveryApplication sets up for logs: crash reports and Loggly. */
@RunWith(RobolectricTestRunner.class)
public class AppLoggingTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        // Runs once, before any test in the class.
        TestDevice.startBeforeTheApp();
    }

    @Test
    public void errorsGoToTheCrashReportAndLogglyExceptNetworkFailuresToTheCrashReport() throws Exception {
        BackendServer server = TestDevice.setUp();
        IllegalStateException fault = new IllegalStateException("no cart");
        UnknownHostException offline = new UnknownHostException("app.example");
        Timber.e(fault, "Cart failed");
        Timber.e(offline, "Offline now");
        boolean faultReported = false;
        boolean offlineReported = false;
        boolean offlineLogged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The |= operator keeps each flag true once any log item matches; == compares
            // identity, so only these exact exception objects count.
            faultReported |= item.throwable == fault && item.type == Log.ERROR;
            offlineReported |= item.throwable == offline;
            offlineLogged |= item.type == Log.WARN && item.msg.startsWith("Offline now");
        }
        assertTrue(faultReported);
        assertFalse(offlineReported);
        assertTrue(offlineLogged);

        // The app's Loggly tree (the code's placeholder token) posts both lines when Puree flushes.
        String bulk = "";
        // At most 100 rounds of idling the main looper, the listed call and a 50 ms sleep. bulk is
        // rebuilt from scratch each round, so it always holds every body received so far.
        for (int i = 0; i < 100 && !(bulk.contains("Cart failed") && bulk.contains("Offline now")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Puree.a();
            Thread.sleep(50);
            bulk = "";
            // The bodies are concatenated, so the check passes whether both lines arrive in one
            // post or in separate ones.
            for (BackendServer.Request post : server.received("bulk/YOUR_LOGGLY_TOKEN")) {
                bulk += post.body;
            }
        }
        assertTrue(bulk, bulk.contains("Cart failed") && bulk.contains("Offline now"));
    }
}
