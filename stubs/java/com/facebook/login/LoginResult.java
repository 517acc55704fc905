// Stand-in for the Facebook SDK's LoginResult: the access token a sign-in gave.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    // getAccessToken()
    public AccessToken a() {
        return accessToken;
    }
}
