/*
 * Runs a sign-up form that collects name, document, email, telephone, birthday, two passwords and
 * acceptance of terms, and passes them to the presenter made in createPresenter. The presenter
 * reports back through showProgress, hideProgress, showMessage and the set...Error methods.
 * Facebook sign-up is only started here, through a local broadcast. The host activity is cast to
 * LoginActivity: setupViews registers this fragment as its credential listener,
 * onCredentialRetrieved prefills fields, and onSignUpCredential broadcasts a login, logs the
 * sign-up method and asks the activity to save the credential.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.activities.LoginActivity;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.CredentialListener;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.interfaces.presenters.SignUpPresenterInterface;
import com.ellenia.direto.presenters.SignUpPresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.credentials.Credential;

import icepick.State;

public class SignUpFragment extends BaseFragment implements CredentialListener {

    /**
     * Holds "normal" or "facebook", set by the click handlers and read in onSignUpCredential for
     * analytics. It is kept in saved state so the logged method stays correct after recreation.
     */
    @State protected String mSignUpMethod;
    @State protected Credential mCredential;

    private Analytics analytics;

    @BindView(R.id.name_wrapper) TextInputLayout mNameWrapper;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.document_wrapper) TextInputLayout mDocumentWrapper;
    @BindView(R.id.document) TextView mDocument;
    @BindView(R.id.email_wrapper) TextInputLayout mEmailWrapper;
    @BindView(R.id.email) TextView mEmail;
    @BindView(R.id.telephone_wrapper) TextInputLayout mTelephoneWrapper;
    @BindView(R.id.telephone) TextView mTelephone;
    @BindView(R.id.birthday_wrapper) TextInputLayout mBirthdayWrapper;
    @BindView(R.id.birthday) TextView mBirthday;
    @BindView(R.id.password_wrapper) TextInputLayout mPasswordWrapper;
    @BindView(R.id.password) TextView mPassword;
    @BindView(R.id.repeat_password_wrapper) TextInputLayout mRepeatPasswordWrapper;
    @BindView(R.id.repeat_password) TextView mRepeatPassword;
    @BindView(R.id.terms) TextView mTerms;
    @BindView(R.id.terms_checkbox) CheckBox mTermsCheckbox;

    @BindView(R.id.facebook_signin_button) LoginButton mFacebookSignInButton;
    @BindView(R.id.sign_up_button) View mSignUpButton;
    @BindView(R.id.loading) View mLoading;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before onSignUpCredential can use its
        // firebaseAnalytics.
        analytics = Analytics.create(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    protected final void setupViews() {
        // The birthday field opens a date picker each time it gains focus. The picked parts are
        // formatted by DateHelper.formatDateParts, and onClickSignUp turns that text back into the
        // form the presenter gets through normalizeDate.
        mBirthday.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) ->
                        mBirthday.setText(DateHelper.formatDateParts(getActivity(), year, month, dayOfMonth)),
                        1990, 1, 1).show();
            }
        });

        // LinkMovementMethod makes links in the terms text clickable. Taps elsewhere on the text
        // toggle the checkbox through the click listener.
        mTerms.setMovementMethod(LinkMovementMethod.getInstance());
        mTerms.setOnClickListener(v -> mTermsCheckbox.toggle());
        // Any change to the box clears an error set by setTermsError, so a stale error does not
        // stay after the user reacts.
        mTermsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> mTermsCheckbox.setError(null));

        // The custom visibility-toggle drawable is applied only on API 21 and above. Older devices
        // keep the default toggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPasswordWrapper.setPasswordVisibilityToggleDrawable(
                    AppCompatResources.getDrawable(getActivity(), R.drawable.asl_password_visibility));
            mRepeatPasswordWrapper.setPasswordVisibilityToggleDrawable(
                    AppCompatResources.getDrawable(getActivity(), R.drawable.asl_password_visibility));
        }
        ((LoginActivity) getActivity()).addCredentialListener(this);
    }

    @Override
    public final void showProgress() {
        // Locks every input and both buttons while the presenter works, so the form cannot be
        // edited or submitted twice. hideProgress must undo exactly this list, so a new field has
        // to be added to both.
        mFacebookSignInButton.setEnabled(false);
        mSignUpButton.setEnabled(false);
        mLoading.setVisibility(View.VISIBLE);
        mName.setEnabled(false);
        mDocument.setEnabled(false);
        mTelephone.setEnabled(false);
        mEmail.setEnabled(false);
        mPassword.setEnabled(false);
        mRepeatPassword.setEnabled(false);
        mBirthday.setEnabled(false);
        mTerms.setEnabled(false);
        mTermsCheckbox.setEnabled(false);
    }

    @Override
    public final void hideProgress() {
        mFacebookSignInButton.setEnabled(true);
        mSignUpButton.setEnabled(true);
        mLoading.setVisibility(View.GONE);
        mName.setEnabled(true);
        mDocument.setEnabled(true);
        mTelephone.setEnabled(true);
        mEmail.setEnabled(true);
        mPassword.setEnabled(true);
        mRepeatPassword.setEnabled(true);
        mBirthday.setEnabled(true);
        mTerms.setEnabled(true);
        mTermsCheckbox.setEnabled(true);
    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads every field at tap time and passes them to the presenter in the order its signUp
     * signature expects, including the checkbox state.
     */
    @OnClick(R.id.sign_up_button)
    void onClickSignUp() {
        // Set before the presenter call so that a later onSignUpCredential logs this method.
        mSignUpMethod = "normal";
        ((SignUpPresenterInterface) presenter).signUp(
                mName.getText().toString(),
                mDocument.getText().toString(),
                mEmail.getText().toString(),
                mTelephone.getText().toString(),
                DateHelper.normalizeDate(getActivity(), mBirthday.getText().toString()),
                mPassword.getText().toString(),
                mRepeatPassword.getText().toString(),
                mTermsCheckbox.isChecked());
    }

    @OnClick(R.id.facebook_signin_button)
    protected void onClickFacebookLogin(){
        // Only records the method and broadcasts "ready_to_facebook_login". The actual Facebook
        // login is done by whatever registered for that action.
        mSignUpMethod = "facebook";
        Intent intent = new Intent("ready_to_facebook_login");
        LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).sendBroadcast(intent);
    }

    /**
     * Each set...Error method forwards to its TextInputLayout wrapper. Passing null clears the
     * shown error.
     */
    public final void setNameError(String error) {
        mNameWrapper.setError(error);
    }

    public final void setDocumentError(String error) {
        mDocumentWrapper.setError(error);
    }

    public final void setEmailError(String error) {
        mEmailWrapper.setError(error);
    }

    public final void setTelephoneError(String error) {
        mTelephoneWrapper.setError(error);
    }

    public final void setBirthdayError(String error) {
        mBirthdayWrapper.setError(error);
    }

    public final void setPasswordError(String error) {
        mPasswordWrapper.setError(error);
    }

    public final void setRepeatPasswordError(String error) {
        mRepeatPasswordWrapper.setError(error);
    }

    /**
     * Order of steps: broadcast "broadcast_login", log a "sign_up" event carrying mSignUpMethod,
     * mark the activity result RESULT_OK, then hand the credential to LoginActivity to save. If
     * neither click handler ran, the logged method is null.
     */
    public final void onSignUpCredential(Credential credential) {
        Intent intent = new Intent("broadcast_login");
        LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).sendBroadcast(intent);
        Bundle bundle = new Bundle();
        bundle.putString("sign_up_method", mSignUpMethod);
        analytics.firebaseAnalytics.logEvent("sign_up", bundle);
        getActivity().setResult(Activity.RESULT_OK);
        ((LoginActivity) getActivity()).saveCredential(credential);
    }

    @Override
    public final void onCredentialRetrieved(Credential credential) {
        // Stored so it survives recreation. Each non-null value is copied into the form, b() into
        // the name field and a() into the email field, and a null value leaves that field as it
        // is.
        mCredential = credential;
        if (credential.b() != null) {
            mName.setText(credential.b());
        }
        if (credential.a() != null) {
            mEmail.setText(credential.a());
        }
    }

    public final void setTermsError(String error) {
        // The error is shown on the checkbox itself and is cleared by its change listener from
        // setupViews.
        mTermsCheckbox.setError(error);
    }
}
