// Stand-in for the Facebook SDK's LoginManager: a plain sign-in with no server and no user picker.
// A sign-in attempt makes a new access token (still signed in: the current one) and returns it to
// the fragment as the result of the sign-in screen would (onActivityResult on the main thread), from
// where the CallbackManager hands it to the registered callback. Logging out forgets the current token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    public static final int REQUEST_CODE = 0xFB;
    public static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final LoginManager INSTANCE = new LoginManager();
    private AccessToken currentToken;

    // getInstance()
    public static LoginManager a() {
        return INSTANCE;
    }

    // logOut(): static, as callers use it both on the class and on the instance.
    public static void b() {
        INSTANCE.setCurrentToken(null);
    }

    public synchronized void setCurrentToken(AccessToken token) {
        currentToken = token;
    }

    // registerCallback(callbackManager, callback)
    public void a(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(callback);
    }

    // logInWithReadPermissions(fragment, permissions)
    public void a(Fragment fragment, Collection<String> permissions) {
        Intent data = new Intent().putExtra(EXTRA_TOKEN, currentToken != null ? currentToken.b() : UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data));
    }
}
