/*
 * Login screen with an email and password form, a Facebook login button and a password-reset
 * dialog. User actions go to the LoginPresenter from createPresenter, and that presenter reports
 * back through the progress, message, field-error and onLoginSucceeded methods. The fragment also
 * listens for credentials retrieved by the hosting LoginActivity: one that has a password fills
 * the form and starts a login at once. mShouldSaveNewCredential, kept across recreation, then
 * decides whether a successful login saves the credential or finishes the activity.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.activities.LoginActivity;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.CredentialListener;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.LoginPresenter;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.credentials.Credential;

import icepick.State;

public class LoginFragment extends BaseFragment implements CredentialListener {

  @BindView(R.id.container_login)
  View mContainer;
  @BindView(R.id.email_wrapper)
  TextInputLayout mEmailWrapper;
  @BindView(R.id.email)
  TextView mEmail;
  @BindView(R.id.password_wrapper)
  TextInputLayout mPasswordWrapper;
  @BindView(R.id.password)
  TextView mPassword;
  @BindView(R.id.login_button)
  View mLoginButton;
  @BindView(R.id.facebook_login_button)
  LoginButton mFacebookLoginButton;
  @BindView(R.id.loading)
  View mLoading;

  /**
   * Starts true and is cleared only in onCredentialRetrieved, so a login made from a retrieved
   * credential with a password does not go through saveCredential.
   */
  @State
  protected boolean mShouldSaveNewCredential = true;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login, container, false);
  }

  @Override
  protected final BasePresenter createPresenter() {
    return new LoginPresenter();
  }

  /**
   * setupViews casts the activity to LoginActivity, so the fragment must be hosted by one or a
   * ClassCastException follows.
   */
  @Override
  protected final void setupViews() {

    // Below LOLLIPOP the password wrapper keeps its default visibility toggle drawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mPasswordWrapper.setPasswordVisibilityToggleDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.asl_password_visibility));
    }

    ((LoginActivity)getActivity()).addCredentialListener(this);
  }

  /**
   * Sends the current field text unchanged; onCredentialRetrieved also calls this after filling
   * both fields.
   */
  @OnClick(R.id.login_button)
  protected void onLogin(){
    ((LoginPresenter)presenter).attemptLogin(mEmail.getText().toString(), mPassword.getText().toString());
  }

  /**
   * This fragment only sends the local "ready_to_facebook_login" broadcast, and the login itself
   * is left to any receiver registered for that action.
   */
  @OnClick(R.id.facebook_login_button)
  protected void onFacebookLogin(){
    Intent intent = new Intent("ready_to_facebook_login");
    LocalBroadcastManager.getInstance((AppCompatActivity)getActivity()).sendBroadcast(intent);
  }

  @OnClick(R.id.reset_password)
  protected void onResetPasswordClick() {

    View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reset_password, null, false);
    EditText text = (EditText) v.findViewById(R.id.email);
    // Prefills the dialog with the email already typed in the form, or leaves it empty.
    text.setText(((mEmail.getText().toString().isEmpty()) ? "" : mEmail.getText().toString()));

    // The positive button sends whatever the dialog's field holds when pressed, edited or not. The
    // negative button and cancelling just dismiss the dialog.
    new AlertDialog.Builder(getActivity())
       .setTitle(R.string.recover_password_title)
       .setView(v)
       .setPositiveButton(R.string.recover_password, (dialogInterface, i) ->
          ((LoginPresenter)presenter).requestPasswordReset(text.getText().toString()))
       .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
       .setCancelable(true)
       .show();
  }

  /**
   * Disables every input that can start a login, so no second attempt starts while one runs; the
   * reset-password link stays enabled.
   */
  @Override
  public final void showProgress() {
    mLoading.setVisibility(View.VISIBLE);
    mLoginButton.setEnabled(false);
    mFacebookLoginButton.setEnabled(false);
    mEmail.setEnabled(false);
    mPassword.setEnabled(false);
  }

  @Override
  public final void hideProgress() {
    mLoading.setVisibility(View.GONE);
    mLoginButton.setEnabled(true);
    mFacebookLoginButton.setEnabled(true);
    mEmail.setEnabled(true);
    mPassword.setEnabled(true);
  }

  @Override
  public final void showMessage(String message) {
    Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
  }

  /**
   * The message appears on the TextInputLayout under the field.
   */
  public final void showEmailError(String mensagem) {
    mEmailWrapper.setError(mensagem);
  }

  public final void showPasswordError(String mensagem) {
    mPasswordWrapper.setError(mensagem);
  }

  /**
   * "broadcast_login" is the action MyAddressesFragment listens for to reload addresses. The same
   * intent is set as the activity's RESULT_OK result for the caller.
   */
  public final void onLoginSucceeded(Credential credential) {
    Intent intent = new Intent("broadcast_login");
    LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).sendBroadcast(intent);
    getActivity().setResult(Activity.RESULT_OK, intent);

    // In the save branch this method does not finish the activity; it finishes only when the
    // credential is not to be saved.
    if(mShouldSaveNewCredential)
      ((LoginActivity)getActivity()).saveCredential(credential);
    else
      getActivity().finish();
  }

  /**
   * The flag is cleared before onLogin so that the later onLoginSucceeded skips saving. When
   * credential.c() is null only the email is filled and no login starts.
   */
  @Override
  public final void onCredentialRetrieved(Credential credential) {
    mEmail.setText(credential.a());
    if(credential.c() != null) {
      mShouldSaveNewCredential = false;
      mPassword.setText(credential.c());
      onLogin();
    }
  }
}
