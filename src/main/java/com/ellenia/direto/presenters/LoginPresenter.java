/*
 * Validates login and password-reset input, updates the LoginFragment through runWhenViewReady,
 * and sends each request through the app's Webservices once the store record is available. The
 * store is looked up in onCreate, so onCreate must run before attemptLogin or
 * requestPasswordReset. A successful login saves the returned user and access token in Realm and
 * hands the Credential built in attemptLogin to the view. Both request subscriptions are kept in
 * fields and cancelled in onDestroy.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.LoginFragment;
import com.ellenia.direto.fragments.LoginFragment$$Lambda$3;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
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
 * Login and password-reset requests both send the store's encoded name, so each waits in
 * whenStoreReady until the store is available.
 */
public class LoginPresenter extends SimplePresenter<LoginFragment> {

    /**
     * Looked up in onCreate; whenStoreReady may later swap it for the loaded object that its
     * change listener receives.
     */
    private StoreModel store;
    /**
     * Null until the first attempt where both the email and the password pass validation; each
     * such attempt replaces it.
     */
    protected Credential credential;

    /**
     * Each is set when a request is sent and set back to null in onDestroy.
     */
    private Subscription loginSubscription;
    private Subscription resetSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key comes from preferences under "store_id", falling back to 0 when none is saved.
        store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));
    }

    @Override
    public final void onDestroy() {
        // Cancels requests still running, so their results are not delivered after the screen is
        // gone.
        if (loginSubscription != null){
            loginSubscription.unsubscribe();
            loginSubscription = null;
        }
        if (resetSubscription != null){
            resetSubscription.unsubscribe();
            resetSubscription = null;
        }
        super.onDestroy();
    }

    public final void attemptLogin(String email, String password) {

        // Both checks run before any early return, so a bad email together with a five-character
        // password shows both field errors at once.
        boolean validEmail = ValidationUtil.isValidEmail(email);
        boolean validPassword = ValidationUtil.hasMinSixChars(password);

        if(!validEmail){
            runWhenViewReady(() -> showInvalidEmailError());
        } else{
            // An empty string removes an error shown by an earlier attempt.
            runWhenViewReady(() -> clearEmailError());
        }

        if(!validPassword){
            runWhenViewReady(() -> showShortPasswordError());
        } else{
            runWhenViewReady(() -> clearPasswordError());
        }

        // Nothing is sent, and no progress is shown, unless both inputs pass.
        if(!validEmail || !validPassword) return;

        runWhenViewReady(() -> showLoginProgress());
        // Built before the request so showCredential can pass it on once the server accepts the
        // login.
        credential = new Credential.Builder(email)
                .b(password)
                .build();

        // The request goes out only once the store is loaded, because performLogin reads
        // store.getEncodedName().
        whenStoreReady(() -> performLogin(email, password));
    }

    final void showInvalidEmailError(){
        view.showEmailError(app.getString(R.string.invalid_email));
    }

    final void clearEmailError(){
        view.showEmailError("");
    }

    final void showShortPasswordError(){
        view.showPasswordError(app.getString(R.string.short_password));
    }
	
	final void clearPasswordError(){
        view.showPasswordError("");
    }

    final void showLoginProgress(){
        view.showProgress();
    }

    final void performLogin(String email, String password){
        Webservices webservices = DeliveryApplication.getInstance().getWebservices();
        // Brand and encoded store name are sent with the email and password, plus the text from
        // Utils.getLoginDescription().
        Observable<LoginResponse> fromService = webservices.login(AppPreferences.getInstance().getBrand(app), store.getEncodedName(), email,
                password, Utils.getLoginDescription()).compose(DefaultSchedulers.create());

        // Kept so that onDestroy() can cancel it.
        loginSubscription = fromService.subscribe(new Subscriber<LoginResponse>() {
            // onCompleted and onError each hide the progress; on error the network message is
            // queued before the progress is hidden.
            @Override public void onCompleted() {
                runWhenViewReady(this::hideProgress);
            }

            @Override public void onError(Throwable e) {
                runWhenViewReady(this::showNetworkError);
                runWhenViewReady(this::hideProgressAfterError);
            }

            @Override public void onNext(LoginResponse loginResponse) {
                // Only the exact status "fail" counts as a rejection; any other status, such as
                // "ok", takes the success branch.
                if(loginResponse.getStatus().equals("fail")){
                    runWhenViewReady(() -> showLoginFailed());
                } else{
                    User user = loginResponse.getLoginWrapper().getUser();
                    Token token = loginResponse.getLoginWrapper().getToken();
                    // The user is saved only when both user and token came back, but
                    // showCredential still runs when either is missing.
                    if(user != null && token != null) {
                        // The access token is set on the model before saveWithToken stores it.
                        UserModel userModel = user.toUserModel(realm);
                        userModel.setToken(token.getAccessToken());
                        userModel.saveWithToken(realm);
                    }
                    runWhenViewReady(() -> showCredential());
                }
            }

            final void hideProgress(){
                view.hideProgress();
            }

            final void showNetworkError(){
                view.showMessage(app.getString(R.string.generic_network_error));
            }

            final void hideProgressAfterError(){
                view.hideProgress();
            }
        });
    }

    final void showLoginFailed(){
        view.showMessage(app.getString(R.string.log_in_failed));
    }

    public final void requestPasswordReset(String email){
        // Only the email is checked here, and a bad one shows a message instead of a field error.
        if(!ValidationUtil.isValidEmail(email)){
            runWhenViewReady(() -> showResetEmailError());
            return;
        }
        runWhenViewReady(() -> showResetProgress());
        whenStoreReady(() -> performPasswordReset(email));
    }

    final void showResetEmailError(){
        view.showMessage(app.getString(R.string.invalid_email));
    }

    final void showResetProgress(){
        view.showProgress();
    }

    final void performPasswordReset(String email){
        Webservices webservices = DeliveryApplication.getInstance().getWebservices();
        Observable<ResetPasswordResponse> fromService = webservices.resetPassword(
                AppPreferences.getInstance().getBrand(app),
                store.getEncodedName(),
                email).compose(DefaultSchedulers.create());

        resetSubscription = fromService.subscribe(new Subscriber<ResetPasswordResponse>() {
            @Override public void onCompleted() {
                runWhenViewReady(this::hideProgress);
            }

            @Override public void onError(Throwable e) {
                runWhenViewReady(this::showNetworkError);
                runWhenViewReady(this::hideProgressAfterError);
            }

            @Override public void onNext(ResetPasswordResponse resetPasswordResponse) {
                // Unlike the login check, only the exact status "success" counts, so any other
                // status goes to the error branch.
                if(resetPasswordResponse.getStatus().equals("success")){
                    runWhenViewReady(() -> showResetSuccessDialog());
                } else{
                    // With no usable server message, the failure is logged with a fresh Throwable
                    // for its stack trace and a generic error is shown.
                    if(resetPasswordResponse.getMessage() == null || resetPasswordResponse.getMessage().isEmpty()){
                        Timber.e(new Throwable(), "Error trying to reset password");
                        runWhenViewReady(() -> showGenericError());
                    } else{
                        runWhenViewReady(() -> showResetError(resetPasswordResponse));
                    }
                }
            }

            final void hideProgress(){
                view.hideProgress();
            }

            final void showNetworkError(){
                view.showMessage(app.getString(R.string.generic_network_error));
            }

            final void hideProgressAfterError(){
                view.hideProgress();
            }
        });
    }

    final void showResetSuccessDialog(){
        // The view's activity is cast to AppCompatActivity to host the dialog; the OK listener
        // comes from LoginFragment$$Lambda$3.getInstance().
        new AlertDialog.Builder((AppCompatActivity) view.getActivity())
                .setMessage(R.string.recover_password_success)
                .setPositiveButton(R.string.ok, LoginFragment$$Lambda$3.getInstance())
                .setCancelable(true)
                .show();
    }

    final void showResetError(ResetPasswordResponse response){
        // Shows the server's own message, which the caller has checked is neither null nor empty.
        view.showMessage(response.getMessage());
    }

    final void showGenericError(){
        view.showMessage(app.getString(R.string.generic_error));
    }

    final void showCredential(){
        // Passes the credential built by the latest attemptLogin.
        view.onLoginSucceeded(credential);
    }

    // Runs the action now if the store is available, otherwise once it has been loaded.
    private void whenStoreReady(Runnable action){
        // Both checks must pass; otherwise the action waits for a change notification.
        if(store.isLoaded() && store.isValid()){
            action.run();
        } else{
            // The listener stays registered until a change brings a valid store, so an invalid
            // change shows an error but keeps waiting.
            store.addChangeListener(new RealmChangeListener() {
                @Override public final void onChange(Object element) {
                    // The changed element is cast to StoreModel before its validity is checked.
                    StoreModel loadedModel = (StoreModel) element;
                    if(loadedModel.isValid()){
                        store.removeChangeListener(this);
                        // The store field is replaced before the action runs, because the action
                        // reads the store's encoded name.
                        store = loadedModel;
                        action.run();
                    } else{
                        runWhenViewReady(() -> showShortGenericError());
                        Timber.e(new Throwable(), "Cannot find store in local database");
                    }
                }

                final void showShortGenericError(){
                    // Hides the progress as well, because the action that would end it does not
                    // run.
                    view.showMessage(app.getString(R.string.short_generic_error));
                    view.hideProgress();
                }
            });
        }
    }


}
