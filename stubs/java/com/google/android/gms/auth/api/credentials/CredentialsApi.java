// Stand-in for Google Play services' Smart Lock CredentialsApi: nothing is saved on this device, so a
// request finds no credential; a save is accepted (and logged).
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class CredentialsApi {
    // CommonStatusCodes.SIGN_IN_REQUIRED: no saved credential to hand out.
    static final int SIGN_IN_REQUIRED = 4;

    // request(client, request)
    public PendingResult<CredentialRequestResult> a(GoogleApiClient client, CredentialRequest request) {
        return new PendingResult<>(new CredentialRequestResult(null, new Status(SIGN_IN_REQUIRED, null)));
    }

    // save(client, credential)
    public PendingResult<Status> a(GoogleApiClient client, Credential credential) {
        android.util.Log.i("CredentialsApi", "saved credential " + credential.a());
        return new PendingResult<>(new Status(0, null));
    }

    // disableAutoSignIn(client)
    public PendingResult<Status> a(GoogleApiClient client) {
        return new PendingResult<>(new Status(0, null));
    }
}
