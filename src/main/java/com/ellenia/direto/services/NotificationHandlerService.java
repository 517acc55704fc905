/*
 * Turns push message data into local effects on a background worker thread, which IntentService
 * feeds one intent at a time. onHandleIntent reads the RemoteMessage under "message" and
 * dispatches on its "type" value. An "order_changed" message updates the stored order status in
 * Realm and may post a notification that opens MainActivity with the message data as extras. A
 * "webview" message posts a notification that opens a web view above MainActivity. Other types are
 * ignored, and exceptions are logged rather than rethrown.
 */
package com.ellenia.direto.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.utils.Utils;
import com.ellenia.tendaDoChurrasco.R;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import java.util.Map;

import timber.log.Timber;

/**
 * Handles the notification logic on background
 */
public class NotificationHandlerService extends IntentService {

    public NotificationHandlerService() {
        super("NotificationHandlerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Intents without a message extra are logged and dropped.
        if (intent == null || intent.getExtras() == null || intent.getExtras().get("message") == null) {
            Timber.w("Ignoring intent sent to NotificationHandlerService.");
            return;
        }

        try {
            RemoteMessage message = (RemoteMessage) intent.getExtras().get("message");
            assert message != null;
            final Map<String, String> data = message.getData();

            if (data == null) {
                return;
            }

            // A missing type maps to an empty string and falls to the default branch, since
            // switching on a null String would throw.
            switch (data.get("type") != null ? data.get("type") : "") {
                case "order_changed":
                    handleOrderChanged(data);
                    break;
                case "webview":
                    handleWebview(data);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Because the exception is caught here, a malformed payload, such as a non-numeric
            // order_id, ends the handling of only this message.
            Timber.e(e, "Exception on NotificationHandlerService");
        }
    }

    // Helper methods

    private static Bundle buildExtras(Map<String, String> data) {
        final Bundle bundle = new Bundle();
        // Each data entry becomes a string extra under the same key, so MainActivity receives the
        // whole payload.
        for (String key : data.keySet()) {
            bundle.putString(key, data.get(key));
        }
        return bundle;
    }

    // Internal methods

    private void handleWebview(Map<String, String> data) {
        final String url = data.get("webview_url");
        final String title = data.get("webview_title");
        final String notificationTitle = data.get("title");
        final String notificationBody = data.get("body");

        final Intent mainIntent = new Intent(this, MainActivity.class);
        final Intent notificationIntent = IntentsFactory.createWebViewIntent(this, url, title);

        // The stack holds MainActivity's declared parents, then MainActivity, then the web view,
        // so leaving the web view returns into the app.
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);
        stackBuilder.addNextIntent(notificationIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the newest ones.
        final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this);
        notifBuilder
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(notificationTitle)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentText(notificationBody);

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notification kinds use id 10, so a new notification replaces whichever of them is
        // still showing.
        notificationManager.notify(10, notifBuilder.build());
    }

    private void handleOrderChanged(Map<String, String> data) {

        final String orderId = data.get("order_id");
        final String status = data.get("order_status");

        final String title = data.get("title");
        final String body = data.get("body");
        // The status update needs both an id and a status. The notification below depends only on
        // the title and body, so either one can happen without the other.
        if (!Utils.isNullOrEmpty(orderId) && !Utils.isNullOrEmpty(status)) {

            final Realm realm = Realm.getDefaultInstance();

            try {
                // For order_id "abc", parseLong throws, the finally block closes Realm, and the
                // exception reaches the catch in onHandleIntent, so no notification is posted.
                final PurchaseHistoryModel history = PurchaseHistoryModel.findById(realm, Long.parseLong(orderId));
                if (history != null && history.isValid()) {
                    // The write needs an open transaction on this thread's Realm; a missing or
                    // deleted order is skipped.
                    realm.beginTransaction();
                    history.setStatus(status);
                    realm.commitTransaction();
                }
            } finally {
                // Closing in finally releases the instance from getDefaultInstance even when
                // parsing or the lookup fails.
                realm.close();
            }
        }

        if (!Utils.isNullOrEmpty(title) && !Utils.isNullOrEmpty(body)) {
            final Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(buildExtras(data));

            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this);
            notifBuilder
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setContentTitle(title)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentText(body);

            final NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(10, notifBuilder.build());
        }
    }
}
