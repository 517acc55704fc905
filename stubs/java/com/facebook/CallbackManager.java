// Stand-in for the Facebook SDK's CallbackManager: takes the activity result of a sign-in attempt and
// hands it to the callback registered for it.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {
    private FacebookCallback<LoginResult> loginCallback;

    CallbackManager() {
    }

    public void register(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    // onActivityResult(requestCode, resultCode, data): true when the result was a sign-in's.
    public boolean a(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(LoginManager.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token);
            LoginManager.a().setCurrentToken(accessToken);
            if (loginCallback != null) {
                loginCallback.a(new LoginResult(accessToken));
            }
        } else if (loginCallback != null) {
            loginCallback.a();
        }
        return true;
    }

    public static final class Factory {
        // create()
        public static CallbackManager a() {
            return new CallbackManager();
        }
    }
}
