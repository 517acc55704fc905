/*
 * Forwards each incoming push message two ways. A started NotificationHandlerService builds any
 * system notification off the main thread, and a local "message_received" broadcast lets
 * components in this process react.
 */
package com.ellenia.direto.services;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.ellenia.direto.base.DeliveryApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage message) {

		final Context context = DeliveryApplication.getInstance().getApplicationContext();
		Intent intent = new Intent(context, NotificationHandlerService.class);
		// The whole RemoteMessage travels as an extra under "message", the key the handler service
		// reads.
		intent.putExtra("message", message);
		startService(intent);

		Intent pushIntent = new Intent("message_received");
		pushIntent.putExtra("message", message);
		LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent);
	}

}
