/*
 * Hosts the AuthenticationFragment. When Play Services are available and the static
 * googleLoginEnabled flag is set, onCreate builds a GoogleApiClient that requests a stored
 * credential once per activity state. The credential may arrive directly or after the user
 * completes the resolution started with REQUEST_CODE_HINT, which onActivityResult handles. Either
 * way it is kept in credential and pushed to listeners registered through addCredentialListener;
 * listeners that register after it has arrived are called at once. saveCredential builds a second
 * client to store a credential and finishes the activity when the attempt ends. setLoading mirrors
 * request progress onto the fragment's progress indicator.
 */
package com.ellenia.direto.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.WindowManager;

import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.AuthenticationFragment;
import com.ellenia.direto.interfaces.CredentialListener;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LoginActivity extends DeliveryActivity {

    /**
     * Request code passed when starting the credential resolution; onActivityResult matches on it
     * to deliver the picked credential.
     */
    private static final int REQUEST_CODE_HINT = 10;

    /**
     * Request code used when saving a credential needs the user's approval.
     */
    private static final int REQUEST_CODE_SAVE = 11;

    /**
     * Define if the googleLogin will go or not
     */
    private static boolean googleLoginEnabled = true;

    /**
     * Last credential received through deliverCredential; it is null until then, and
     * addCredentialListener checks it to choose between an immediate callback and queueing.
     */
    protected Credential credential;

    /**
     * Listeners waiting for a credential; entries are never removed, so each one is called again
     * on every later delivery.
     */
    private List<CredentialListener> pendingListeners = new ArrayList<>();

    private GoogleApiClient hintClient;

    private GoogleApiClient saveClient;

    /**
     * Set from Play Services availability in onCreate; while it is false, addCredentialListener
     * drops listeners and saveCredential finishes immediately.
     */
    private boolean smartLockEnabled;

    /**
     * Saved with the instance state so a recreated activity does not request credentials a second
     * time; it also decides whether onCreate shows the loading overlay.
     */
    @State
    protected boolean alreadyShowedGoogleLoginDialog = false;

    /**
     * Saved loading state, replayed through setLoading in onCreate so the overlay survives
     * recreation.
     */
    @State
    protected boolean mIsLoading = false;

    @Override
    /**
     * Requests stored credentials through {@link GoogleApiClient} when Smart Lock is enabled.
     *
     * @param savedInstanceState represents the saved state of this {@link LoginActivity}.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Restores the previous overlay state first; the branch below may override it.
        setLoading(mIsLoading);

        smartLockEnabled = DeliveryApplication.getInstance().isPlayServicesAvailable();

        if (smartLockEnabled && googleLoginEnabled) {
            // Shows the overlay only if the request has not run yet, because the connection
            // callback below does nothing once the flag is set.
            setLoading(!alreadyShowedGoogleLoginDialog);

            hintClient = new GoogleApiClient.Builder(this)
                .a(this, 1, connectionResult -> {
                    // A failed connection hides the overlay so it does not stay up with no request
                    // running.
                    setLoading(false);
                })
                .a(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public final void a(Bundle bundle) {
                        // The flag is set before the request is sent, so each activity state,
                        // restored ones included, asks at most once even if the client connects
                        // again.
                        if (!alreadyShowedGoogleLoginDialog) {
                            alreadyShowedGoogleLoginDialog = true;

                            CredentialRequest request = new CredentialRequest.Builder()
                                .a()
                                .b();

                            Auth.i.a(hintClient, request).a(result -> {
                                CredentialRequestResult credentialOperationResult = result;
                                if (credentialOperationResult.b().c()) {
                                    // Credential found
                                    deliverCredential(credentialOperationResult.a());
                                    setLoading(false);
                                } else if (credentialOperationResult.b().a()) {
                                    // Has resolution
                                    try {
                                        // Hands off to the system; the overlay stays up until
                                        // onActivityResult receives REQUEST_CODE_HINT and hides
                                        // it.
                                        credentialOperationResult.b().a(LoginActivity.this, REQUEST_CODE_HINT);
                                    } catch (IntentSender.SendIntentException e) {
                                        Timber.e(e, "could not resolve");
                                        setLoading(false);
                                    }
                                } else {
                                    Timber.e(new Throwable(), "no resolution available");
                                    setLoading(false);
                                }
                            });
                        }
                    }

                    @Override
                    public final void a(int i) {
                    }
                })
                .a(Auth.e)
                .b();
        }
        else
            Timber.d("nem tem");
    }

    /**
     * Toggles Loading overlay visibility
     *
     * @param show represents the Loading overlay visibility state
     */
    private void setLoading(boolean show) {
        // The state is recorded before the fragment is touched, so Icepick saves what is on
        // screen; the cast assumes currentFragment is the AuthenticationFragment named by
        // getFragmentName.
        mIsLoading = show;
        if (mIsLoading) {
            ((AuthenticationFragment) currentFragment).showProgress();
        } else {
            ((AuthenticationFragment) currentFragment).hideProgress();
        }
    }

    @Override
    /**
     * Handle the activity result on the {@link LoginActivity}.
     *
     * @param requestCode represents the code.
     * @param resultCode represents the code.
     * @param data represents the data {@link Intent}.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_HINT:
                // The overlay is hidden for any result code, so cancelling the picker also clears
                // it.
                setLoading(false);
                if (resultCode == RESULT_OK) {
                    // The picked credential comes back as a Parcelable extra under the Play
                    // Services credential key.
                    deliverCredential(data.getParcelableExtra("com.google.android.gms.credentials.Credential"));
                }
                break;
        }
    }

    private void deliverCredential(Credential credential) {
        this.credential = credential;
        if (!pendingListeners.isEmpty()) {
            for (CredentialListener listener : this.pendingListeners) {
                listener.onCredentialRetrieved(this.credential);
            }
        }
    }

    /**
     * Example: a fragment that registers before the request completes is queued and later called
     * from deliverCredential; one that registers after a credential is stored is called
     * immediately.
     */
    public final void addCredentialListener(CredentialListener listener) {
        if (smartLockEnabled) {
            if (this.credential != null) {
                listener.onCredentialRetrieved(this.credential);
            } else {
                pendingListeners.add(listener);
            }
        }
    }

    @Override
    public final String getFragmentName() {
        return AuthenticationFragment.class.getName();
    }

    /**
     * Try to save a credential on the GoogleSmartLock service.
     *
     * @param credentialToSave represents the credential to be saved.
     */
    public final void saveCredential(Credential credentialToSave) {
        // Without Play Services nothing can be saved, so the activity just closes.
        if (!smartLockEnabled) {
            finish();
            return;
        }


        // Every path of this client ends in finish(), including a connection failure.
        saveClient = new GoogleApiClient.Builder(this)
            .a(this, 2, connectionResult -> finish())
            .a(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public final void a(Bundle bundle) {
                    Auth.i.a(saveClient, credentialToSave).a(result -> {
                        Status status = result;
                        if (status.b().c()) {
                            // Credential saved.
                        } else if (status.b().a()) {
                            // Credential needs user approval.
                            try {
                                // If the approval dialog starts, finish() below still runs right
                                // after it.
                                status.b().a(LoginActivity.this, REQUEST_CODE_SAVE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs for every status, so the activity closes whether the save
                        // succeeded, needed approval or failed.
                        finish();
                    });
                }

                @Override
                public final void a(int i) {
                    // A suspended connection also ends the activity.
                    finish();
                }
            })
            .a(Auth.e)
            .b();
    }

    @Override
    /**
     * Disconnect from {@link GoogleApiClient}.
     */
    public void onDestroy() {
        super.onDestroy();

        // Stop auto-managing the client and disconnect it.
        if (hintClient != null && hintClient.i()) {
            hintClient.a(this);
            hintClient.g();
        }
    }
}
