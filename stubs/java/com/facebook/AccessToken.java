// Stand-in for the Facebook SDK's AccessToken: the token of one sign-in.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    // getToken()
    public String b() {
        return token;
    }
}
