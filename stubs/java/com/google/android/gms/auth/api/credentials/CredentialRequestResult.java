// Stand-in for Google Play services' CredentialRequestResult: the credential found (if any) and the
// status of the request.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class CredentialRequestResult implements Result {
    private final Credential credential;
    private final Status status;

    CredentialRequestResult(Credential credential, Status status) {
        this.credential = credential;
        this.status = status;
    }

    // getCredential()
    public Credential a() {
        return credential;
    }

    // getStatus()
    @Override
    public Status b() {
        return status;
    }
}
