/*
 * Feeds push intents to MessagingService and then runs the NotificationHandlerService it starts.
 * The first test stores an order, keeps MainActivity on screen, and checks that an order_changed
 * message updates the order, shows its text on screen and posts notification 10, and that opening
 * the notification's intent reports the open to the server and logs app_open. The second checks
 * that a webview message builds a back stack of MainActivity under the page. Waiting uses settle,
 * which sleeps in real time and advances the looper together, since the work completes both off
 * and on the main thread.
 */
package com.ellenia.direto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.direto.model.io.PurchaseHistoryModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

/** Push messages as the push server delivers them to MessagingService, handled in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void orderChangedUpdatesTheOrderAndItsNotificationOpensTheAppTrackingTheOpen() throws Exception {
        BackendServer server = TestDevice.setUp();
        // Resets the saved store id to 0 before MainActivity starts.
        AppPreferences.getInstance().putLong("store_id", 0L);
        Realm realm = Realm.getDefaultInstance();
        PurchaseHistoryModel order = new PurchaseHistoryModel();
        order.setId(501L);
        order.setStatus("WAITING");
        order.saveInRealm(realm);
        // The app is on screen (the brand list): it shows the message's text.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(10);

        // Only this message also carries gcm.notification.body alongside body.
        Notification notification = deliver(new Intent().putExtra("type", "order_changed").putExtra("order_id", "501")
                .putExtra("order_status", "IN_TRANSIT").putExtra("title", "Pedido 501").putExtra("body", "Saiu para entrega")
                .putExtra("gcm.notification.body", "Saiu para entrega"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Saiu para entrega"));
        assertEquals("IN_TRANSIT", PurchaseHistoryModel.findById(realm, 501L).getStatus());
        assertEquals("Pedido 501", shadowOf(notification).getContentTitle().toString());
        assertEquals("Saiu para entrega", shadowOf(notification).getContentText().toString());

        // Tapping it opens MainActivity with the message's data, which tells the server.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Counted before opening, so the wait below looks for one more push_open request than was
        // already recorded.
        int tracked = server.received("push_open").size();
        // Clearing the log leaves only this open's analytics events for the app_open check.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class, open).setup();
        // Polls up to 40 settles for the new push_open request.
        for (int i = 0; i < 40 && server.received("push_open").size() == tracked; i++) {
            settle(1);
        }
        List<BackendServer.Request> opens = server.received("push_open");
        assertEquals(tracked + 1, opens.size());
        assertEquals("501", opens.get(tracked).params.get("order_id"));
        assertEquals("order_changed", opens.get(tracked).params.get("type"));
        boolean appOpen = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            appOpen |= item.msg.startsWith("event app_open");
        }
        assertTrue(appOpen);

        // A later message about another order: its notification opens the app with that order.
        Intent next = shadowOf(deliver(new Intent().putExtra("type", "order_changed").putExtra("order_id", "502")
                .putExtra("order_status", "DONE").putExtra("title", "Pedido 502").putExtra("body", "Entregue")).contentIntent).getSavedIntent();
        // Both messages post notification 10, so finding order 502 shows that the later
        // notification replaced the first.
        assertEquals("502", next.getStringExtra("order_id"));
    }

    @Test
    public void webviewMessagePostsANotificationOpeningThePageOverTheApp() throws Exception {
        TestDevice.setUp();
        Notification notification = deliver(new Intent().putExtra("type", "webview").putExtra("webview_url", "https://example.com/promo")
                .putExtra("webview_title", "Promoção").putExtra("title", "Novidade").putExtra("body", "Veja a promoção"));
        assertEquals("Novidade", shadowOf(notification).getContentTitle().toString());
        // Its back stack: MainActivity under the page.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        // The pending intent holds several intents: the first is the root screen, the last the
        // page.
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        Intent page = stack[stack.length - 1];
        assertEquals("https://example.com/promo", page.getStringExtra(ToolBarWebViewFragment.urlKey));
        assertEquals("Promoção", page.getStringExtra(ToolBarWebViewFragment.TITLE_ARG));
    }

    /** Delivers a push as Firebase does, runs the background handler it starts and returns notification 10. */
    private static Notification deliver(Intent push) throws InterruptedException {
        // Started with flags 0 and start id 1, as a system start would deliver it.
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);
        // Robolectric records services started by MessagingService instead of running them, so the
        // handler intent is taken from that record and run by hand.
        Intent handle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationHandlerService.class.getName(), handle.getComponent().getClassName());
        Robolectric.buildService(NotificationHandlerService.class, handle).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Waits up to 40 settles for notification 10, then two more so later updates to it land
        // before it is returned.
        for (int i = 0; i < 40 && notifications.getNotification(10) == null; i++) {
            settle(1);
        }
        settle(2);
        assertNotNull(notifications.getNotification(10));
        return notifications.getNotification(10);
    }

    /**
     * Collects the text of every TextView under the view, depth first, one per line, so a message
     * shown anywhere in the window can be found with contains.
     */
    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                into.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return into.toString();
    }

    /**
     * Each round sleeps 50 ms of real time, letting other threads progress, then advances the main
     * looper's clock by 50 ms and runs whatever became due.
     */
    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }
}
