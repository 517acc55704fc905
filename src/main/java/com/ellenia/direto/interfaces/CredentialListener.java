package com.ellenia.direto.interfaces;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * Receives the Smart Lock credential LoginActivity retrieves.
 */
public interface CredentialListener {
    void onCredentialRetrieved(Credential credential);
}
