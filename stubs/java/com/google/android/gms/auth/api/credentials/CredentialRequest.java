// Stand-in for Google Play services' CredentialRequest: what kind of credential a request asks for.
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    final boolean passwordLoginSupported;

    CredentialRequest(boolean passwordLoginSupported) {
        this.passwordLoginSupported = passwordLoginSupported;
    }

    public static final class Builder {
        private boolean passwordLoginSupported;

        // setPasswordLoginSupported(true), the one option the caller sets.
        public Builder a() {
            passwordLoginSupported = true;
            return this;
        }

        // build()
        public CredentialRequest b() {
            return new CredentialRequest(passwordLoginSupported);
        }
    }
}
