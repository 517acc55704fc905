/*
 * Drives the e-mail sign-up form. signUp validates every field and puts the results on the view.
 * Only when all fields pass does it show progress, build a Credential and wait in whenStoreReady
 * for the store; performSignUp then sends the request. The reply goes to handleSignUpResponse,
 * which either places error messages or saves the new user and hands the credential to the view.
 * The steps share the store loaded in onCreate, the credential and the subscription that onDestroy
 * cancels, so onCreate must run before signUp.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.SignUpFragment;
import com.ellenia.direto.interfaces.presenters.SignUpPresenterInterface;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.auth.api.credentials.Credential;

import io.realm.RealmChangeListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

/**
 * Sign-up with e-mail. The request sends the store's encoded name, so it waits in whenStoreReady
 * until the store is available.
 */
public class SignUpPresenter extends SimplePresenter<SignUpFragment> implements SignUpPresenterInterface {

    /**
     * Loaded in onCreate and replaced by the loaded object in whenStoreReady. performSignUp reads
     * its encoded name, so it must be set before any sign-up.
     */
    private StoreModel store;
    /**
     * Built on each valid signUp and read in handleSignUpResponse, so a newer attempt replaces the
     * one handed to the view.
     */
    protected Credential credential;

    private Subscription signUpSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a saved store_id the lookup uses id 0.
        store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));
    }

    @Override
    public final void onDestroy() {
        // Null when no request was sent, as when validation failed or the store never became
        // ready.
        if (signUpSubscription != null) {
            signUpSubscription.unsubscribe();
            signUpSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public final void signUp(String name, String document, String email, String telephone, String birthday,
                             String password, String repeatPassword, boolean termsAccepted) {
        // Every field is checked and its error shown or cleared, so the user sees every problem at
        // once.
        boolean validName = ValidationUtil.isNotBlank(name);
        boolean validDocument = ValidationUtil.isValidCpf(document);
        boolean validEmail = ValidationUtil.isValidEmail(email);
        boolean validTelephone = ValidationUtil.isValidPhone(telephone);
        boolean validBirthday = ValidationUtil.isValidDate(birthday);
        boolean validPassword = ValidationUtil.hasMinSixChars(password);
        boolean samePassword = ValidationUtil.isEqual(password, repeatPassword);

        // An empty string clears a field's error, so corrected fields lose the message from an
        // earlier attempt.
        runWhenViewReady(() -> view.setNameError(validName ? "" : app.getString(R.string.invalid_name)));
        runWhenViewReady(() -> view.setDocumentError(validDocument ? "" : app.getString(R.string.invalid_document)));
        runWhenViewReady(() -> view.setEmailError(validEmail ? "" : app.getString(R.string.invalid_email)));
        runWhenViewReady(() -> view.setTelephoneError(validTelephone ? "" : app.getString(R.string.invalid_telephone)));
        runWhenViewReady(() -> view.setBirthdayError(validBirthday ? "" : app.getString(R.string.invalid_birthday)));
        runWhenViewReady(() -> view.setPasswordError(validPassword ? "" : app.getString(R.string.short_password)));
        runWhenViewReady(() -> view.setRepeatPasswordError(samePassword ? "" : app.getString(R.string.different_passwords)));
        // A null error clears the checkbox's error icon.
        runWhenViewReady(() -> view.setTermsError(termsAccepted ? null : app.getString(R.string.accept_terms)));

        // For example, with only the terms unchecked, every field error is cleared and the terms
        // error is shown. The method then returns before any progress, credential or request.
        if (!validName || !validDocument || !validEmail || !validTelephone || !validBirthday
                || !validPassword || !samePassword || !termsAccepted) return;

        runWhenViewReady(() -> view.showProgress());
        // Handed to the view after a successful sign-up, to be saved in Smart Lock.
        credential = new Credential.Builder(email)
                .b(password)
                .build();

        // repeatPassword and termsAccepted are not passed on; they only gate the request.
        whenStoreReady(() -> performSignUp(name, document, email, telephone, birthday, password));
    }

    final void performSignUp(String name, String document, String email, String telephone, String birthday, String password) {
        Webservices webservices = DeliveryApplication.getInstance().getWebservices();
        Observable<SignUpResponse> fromService = webservices.signUp(AppPreferences.getInstance().getBrand(app), store.getEncodedName(),
                name, document, email, telephone, birthday, password, Utils.getLoginDescription()).compose(DefaultSchedulers.create());

        // Kept so onDestroy can unsubscribe and stop later callbacks after the presenter is gone.
        signUpSubscription = fromService.subscribe(new Subscriber<SignUpResponse>() {
            @Override public void onCompleted() {
                // Progress is hidden on completion, after onNext has handled the reply, not inside
                // handleSignUpResponse.
                runWhenViewReady(() -> view.hideProgress());
            }

            // A failed request shows the network error. hideProgress is called here too because
            // onCompleted does not follow an error.
            @Override public void onError(Throwable e) {
                runWhenViewReady(() -> view.showMessage(app.getString(R.string.generic_network_error)));
                runWhenViewReady(() -> view.hideProgress());
            }

            @Override public void onNext(SignUpResponse response) {
                handleSignUpResponse(response);
            }
        });
    }

    final void handleSignUpResponse(SignUpResponse response) {
        // The constant comes first, so a null status makes the check false instead of throwing.
        if (!"success".equals(response.getStatus())) {
            // Known error codes go to their fields; otherwise the server's message or the
            // generic one.
            if (SignUpResponse.documentDuplicate.equals(response.getCode())) {
                runWhenViewReady(() -> view.setDocumentError(app.getString(R.string.duplicate_document)));
            } else if (SignUpResponse.emailDuplicate.equals(response.getCode())) {
                runWhenViewReady(() -> view.setEmailError(app.getString(R.string.duplicate_email)));
            } else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                runWhenViewReady(() -> view.showMessage(response.getMessage()));
            } else {
                // A fresh Throwable gives the log a stack trace of this point, since no exception
                // was caught.
                Timber.e(new Throwable(), "Error trying to sign up");
                runWhenViewReady(() -> view.showMessage(app.getString(R.string.generic_error)));
            }
            return;
        }
        // A missing login wrapper yields a null user and token. Then nothing is saved, but
        // onSignUpCredential is still called below.
        User user = response.getLoginWrapper() != null ? response.getLoginWrapper().getUser() : null;
        Token token = response.getLoginWrapper() != null ? response.getLoginWrapper().getToken() : null;
        // The new user is saved, and so logged in, only when both user and token came back.
        if (user != null && token != null) {
            UserModel userModel = user.toUserModel(realm);
            // The access token is put on the model before saveWithToken stores it.
            userModel.setToken(token.getAccessToken());
            userModel.saveWithToken(realm);
        }
        runWhenViewReady(() -> view.onSignUpCredential(credential));
    }

    // Runs the action now if the store is available, otherwise once it has been loaded.
    private void whenStoreReady(Runnable action) {
        // Both checks must pass for the action to run at once; otherwise it waits for a change of
        // the store object.
        if (store.isLoaded() && store.isValid()) {
            action.run();
        } else {
            store.addChangeListener(new RealmChangeListener() {
                @Override public final void onChange(Object element) {
                    StoreModel loadedModel = (StoreModel) element;
                    // On a valid load the listener removes itself first, so the action runs only
                    // once. An invalid result shows an error, hides progress and leaves the
                    // listener attached.
                    if (loadedModel.isValid()) {
                        store.removeChangeListener(this);
                        // The loaded object replaces the field, so performSignUp reads it.
                        store = loadedModel;
                        action.run();
                    } else {
                        runWhenViewReady(() -> view.showMessage(app.getString(R.string.short_generic_error)));
                        runWhenViewReady(() -> view.hideProgress());
                        Timber.e(new Throwable(), "Cannot find store in local database");
                    }
                }
            });
        }
    }
}
