/*
 * Stores each newly issued Firebase messaging token in preferences under "pushToken" and registers
 * it through the application. The post moves both steps onto the main thread's queue, away from
 * the thread this callback arrives on. The subscriber ignores whatever the registration emits.
 */
package com.ellenia.direto.services;

import android.os.Handler;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class InstanceIDService extends FirebaseInstanceIdService {

	@Override
	public void onTokenRefresh() {
		final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
		Timber.d("Refreshed token: %s", refreshedToken);

		new Handler(getMainLooper()).post(() -> {
			AppPreferences appPreferences = AppPreferences.getInstance();
			appPreferences.putString("pushToken", refreshedToken);

			DeliveryApplication.getInstance().registerPushToken(refreshedToken, new OnNextSubscriber<Object>() {
				@Override
				public void onNext(Object o) {
				}
			});
		});
	}
}
