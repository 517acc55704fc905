/*
 * Starts MainActivity on the brand list, taps the Paulista row, follows the activity it starts,
 * and waits for the stub backend's push_token endpoint to receive the Firebase token with store
 * 20. It then checks store-20 in FirebaseMessaging's private topics field through reflection and
 * looks for an analytics view_item_list event for category 20. A second start must add exactly one
 * more registration, and starting InstanceIDService registers once more for the saved store.
 */
package com.ellenia.direto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.tendaDoChurrasco.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

/** The push token: registered with the server when a store opens, once per token, and again when refreshed. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    /**
     * Path of the registration endpoint under the brand; every count in the test is taken relative
     * to the requests recorded before it.
     */
    private static final String PUSH_TOKEN = "tenda-do-churrasco/push_token";

    @Test
    public void openingAStoreRegistersTheTokenOnceAndARefreshRegistersItAgain() throws Exception {
        BackendServer server = TestDevice.setUp();
        AppPreferences.getInstance().putLong("store_id", 0L);
        int before = server.received(PUSH_TOKEN).size();
        // The brand list, then a tap on the Paulista store (header, Centro, Paulista).
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = null;
        // Waits up to 50 settles until the list exists, has an adapter and holds at least the
        // header and two stores.
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            settle(1);
            list = (RecyclerView) main.findViewById(R.id.recyclerView);
        }
        settle(2);
        // Position 2 is the Paulista row, after the header and Centro.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Under Robolectric a click only records the next activity; openNext builds it so the
        // store screen actually runs.
        openNext(main);
        List<BackendServer.Request> posts = waitFor(server, before + 1);
        assertEquals(before + 1, posts.size());
        assertEquals("20", posts.get(before).params.get("store_id"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), posts.get(before).params.get("token"));
        // The topics field is private, so it is read by reflection; its name must match the field
        // in the Firebase library.
        Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        assertTrue(((Collection<?>) topics.get(FirebaseMessaging.a())).contains("store-20"));
        boolean viewed = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            viewed |= item.msg.startsWith("event view_item_list") && item.msg.contains("item_category=20");
        }
        assertTrue(viewed);

        // The next start opens the saved store: its screen asks twice (saved store, then the
        // server's answer) and the guard lets one registration through.
        openNext(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Waits a fixed 20 settles rather than polling, so a further registration would have time
        // to arrive and fail the count.
        settle(20);
        assertEquals(before + 2, server.received(PUSH_TOKEN).size());

        // A refreshed token is registered again for the saved store.
        Robolectric.buildService(InstanceIDService.class).create().startCommand(0, 1);
        posts = waitFor(server, before + 3);
        assertEquals(before + 3, posts.size());
        assertEquals("20", posts.get(before + 2).params.get("store_id"));
    }

    /**
     * Builds and sets up the next activity recorded as started by the given one, resolving its
     * class by name from the intent.
     */
    private static void openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    /**
     * Polls up to 40 settles for at least n push_token requests and returns the list as it stands,
     * whether or not it reached n.
     */
    private static List<BackendServer.Request> waitFor(BackendServer server, int n) throws InterruptedException {
        for (int i = 0; i < 40 && server.received(PUSH_TOKEN).size() < n; i++) {
            settle(1);
        }
        return server.received(PUSH_TOKEN);
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }
}
