/*
 * Plants a BufferedLogglyTree under Timber against the stub backend, logs a debug line and a
 * warning carrying an exception, then repeatedly drives the main looper and Puree until the bulk
 * endpoint for the test token has the expected number of posts. Each count is taken relative to
 * the posts already recorded before the test, since the backend keeps earlier requests. The second
 * flush checks that the body holds only the newly logged error, so the batch already posted is not
 * sent again.
 */
package com.ellenia.direto.loggly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cookpad.puree.Puree;
import com.ellenia.direto.TestDevice;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.BackendServer;
import timber.log.Timber;

/** Timber warnings buffered by BufferedLogglyTree and posted in bulk to Loggly when Puree flushes. */
@RunWith(RobolectricTestRunner.class)
public class BufferedLogglyTreeTest {

    /** Flushes as StorePresenter does, delivering answers on the main looper, until n bulk posts arrived. */
    private static List<BackendServer.Request> flushUntil(BackendServer server, int n) throws InterruptedException {
        // Polls at most 100 times, about 5 seconds of sleeps, and returns whatever arrived even if
        // fewer than n posts came, so the caller's size assertion reports the shortfall.
        for (int i = 0; i < 100 && server.received("bulk/test-token").size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Puree.a();
            Thread.sleep(50);
        }
        return server.received("bulk/test-token");
    }

    @Test
    public void warningsArePostedOnePerLineWithTheTagsAndAnAnsweredBatchIsNotSentAgain() throws Exception {
        BackendServer server = TestDevice.setUp();
        int before = server.received("bulk/test-token").size();
        // Removes trees left planted by earlier tests so only this tree receives the log calls
        // below.
        Timber.uprootAll();
        Timber.plant(new BufferedLogglyTree(RuntimeEnvironment.getApplication(), "test-token"));
        // The debug line is expected to be left out: the post below must hold exactly one line,
        // the warning.
        Timber.d("not sent");
        Timber.w(new IllegalStateException("no store"), "No address found for %s", "Rua A");
        List<BackendServer.Request> posts = flushUntil(server, before + 1);
        assertEquals(before + 1, posts.size());
        BackendServer.Request post = posts.get(before);
        assertEquals("POST", post.method);
        assertEquals("android,app-v1.0,brand-tenda-do-churrasco", post.headers.get("x-loggly-tag"));
        String[] lines = post.body.split("\n");
        assertEquals(1, lines.length);
        JsonObject log = new JsonParser().parse(lines[0]).getAsJsonObject();
        // Priority 5 is android.util.Log.WARN, the level Timber.w logs at.
        assertEquals(5, log.get("priority").getAsInt());
        assertTrue(log.get("message").getAsString().startsWith("No address found for Rua A"));
        assertTrue(log.get("stackTrace").getAsString().startsWith("java.lang.IllegalStateException: no store"));

        Timber.e("second");
        posts = flushUntil(server, before + 2);
        // One line here means only the error logged after the first flush was posted; the earlier
        // warning, already answered, was not sent again.
        assertEquals(1, posts.get(before + 1).body.split("\n").length);
    }
}
