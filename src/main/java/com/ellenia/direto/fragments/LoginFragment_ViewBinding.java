/*
 * Looks up the login layout's views under a source view, assigns them to LoginFragment's fields,
 * and routes clicks on the login button, the Facebook button and the reset-password link to their
 * handler methods. Any required view that is absent or of the wrong type makes construction fail.
 * The three clicked views are kept so that unbind can remove their listeners after nulling the
 * fields, and unbind can run only once.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.widget.LoginButton;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only for unbind to detach their listeners.
   */
  private View loginButtonView;
  private View facebookLoginButtonView;
  private View resetPasswordView;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.container_login, "field 'mContainer'");
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
    // The login button is bound as a plain View, so it needs no type check.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLogin'");
    target.mLoginButton = view;
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin();
      }
    });
    // castView throws if the view at this id is not a LoginButton.
    view = Utils.findRequiredView(source, R.id.facebook_login_button, "field 'mFacebookLoginButton' and method 'onFacebookLogin'");
    target.mFacebookLoginButton = Utils.castView(view, R.id.facebook_login_button, "field 'mFacebookLoginButton'", LoginButton.class);
    facebookLoginButtonView = view;
    // Each anonymous listener captures target, so the fragment stays reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookLogin();
      }
    });
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    // The reset-password view has no field, only a click handler, so only the method appears in
    // the description.
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'onResetPasswordClick'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mEmailWrapper = null;
    target.mEmail = null;
    target.mPasswordWrapper = null;
    target.mPassword = null;
    target.mLoginButton = null;
    target.mFacebookLoginButton = null;
    target.mLoading = null;

    // Clearing all three listeners releases their references to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    facebookLoginButtonView.setOnClickListener(null);
    facebookLoginButtonView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;

    this.target = null;
  }
}
