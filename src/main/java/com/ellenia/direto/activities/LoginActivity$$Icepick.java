/*
 * Copies LoginActivity's two @State boolean flags into a Bundle on save and back out on restore.
 * Each key is prefixed with this class's name, so the credential-request guard and the loading
 * state survive when the activity is recreated.
 */
package com.ellenia.direto.activities;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity$$Icepick<T extends LoginActivity> extends Injector.Object<T> {
	private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
	private static final Injector.Helper H = new Injector.Helper("com.ellenia.direto.activities.LoginActivity$$Icepick.", BUNDLERS);

	@Override public void restore(T target, Bundle state) {
		// A null Bundle means a fresh start, so the fields keep their declared false defaults.
		if (state == null) {
			return;
		}
		target.alreadyShowedGoogleLoginDialog = H.getBoolean(state, "alreadyShowedGoogleLoginDialog");
		target.mIsLoading = H.getBoolean(state, "mIsLoading");
		super.restore(target, state);
	}

	@Override public void save(T target, Bundle state) {
		super.save(target, state);
		H.putBoolean(state, "alreadyShowedGoogleLoginDialog", target.alreadyShowedGoogleLoginDialog);
		H.putBoolean(state, "mIsLoading", target.mIsLoading);
	}
}
