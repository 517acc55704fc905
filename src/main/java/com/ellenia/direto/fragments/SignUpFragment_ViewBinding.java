/*
 * Fills the sign-up fragment's view fields from an inflated layout and wires the two button clicks
 * to its handlers. unbind later undoes all of this. The constructor resolves each id in source and
 * fails if a required view is absent. The two clickable views are kept in this object so unbind
 * can detach their listeners. The target field doubles as a bound flag: unbind clears it, and a
 * second unbind call throws.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.widget.LoginButton;

public class SignUpFragment_ViewBinding<T extends SignUpFragment> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null last.
     */
    protected T target;
    /**
     * These references let unbind remove the click listeners, which capture the target fragment.
     */
    private View facebookSignInButtonView;
    private View signUpButtonView;

    public SignUpFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mNameWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.name_wrapper, "field 'mNameWrapper'", TextInputLayout.class);
        target.mName = (TextView) Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mDocumentWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.document_wrapper, "field 'mDocumentWrapper'", TextInputLayout.class);
        target.mDocument = (TextView) Utils.findRequiredViewAsType(source, R.id.document, "field 'mDocument'", TextView.class);
        target.mEmailWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);
        target.mEmail = (TextView) Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
        target.mTelephoneWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.telephone_wrapper, "field 'mTelephoneWrapper'", TextInputLayout.class);
        target.mTelephone = (TextView) Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", TextView.class);
        target.mBirthdayWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.birthday_wrapper, "field 'mBirthdayWrapper'", TextInputLayout.class);
        target.mBirthday = (TextView) Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
        target.mPasswordWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
        target.mPassword = (TextView) Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
        target.mRepeatPasswordWrapper = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.repeat_password_wrapper, "field 'mRepeatPasswordWrapper'", TextInputLayout.class);
        target.mRepeatPassword = (TextView) Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'mRepeatPassword'", TextView.class);
        // The view is looked up once and then cast separately, because the same view is both
        // stored in a field and given a listener. The description string names both uses for error
        // messages.
        View view = Utils.findRequiredView(source, R.id.facebook_signin_button, "field 'mFacebookSignInButton' and method 'onClickFacebookLogin'");
        target.mFacebookSignInButton = (LoginButton) Utils.castView(view, R.id.facebook_signin_button, "field 'mFacebookSignInButton'", LoginButton.class);
        this.facebookSignInButtonView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap starts one
        // Facebook login rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFacebookLogin();
            }
        });
        // mLoading and mSignUpButton are declared as plain View, so no type check or cast is
        // needed.
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'onClickSignUp'");
        target.mSignUpButton = view;
        this.signUpButtonView = view;
        // The same debounce guards sign-up, so one tap sends one signUp request to the presenter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSignUp();
            }
        });
        // The terms views are bound last, after both listeners are in place.
        target.mTerms = (TextView) Utils.findRequiredViewAsType(source, R.id.terms, "field 'mTerms'", TextView.class);
        target.mTermsCheckbox = (CheckBox) Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'mTermsCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // A local copy is used for the field clearing below. A null here means the bindings were
        // already released.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // All bound fields are nulled so the fragment holds no views after they are released.
        target.mNameWrapper = null;
        target.mName = null;
        target.mDocumentWrapper = null;
        target.mDocument = null;
        target.mEmailWrapper = null;
        target.mEmail = null;
        target.mTelephoneWrapper = null;
        target.mTelephone = null;
        target.mBirthdayWrapper = null;
        target.mBirthday = null;
        target.mPasswordWrapper = null;
        target.mPassword = null;
        target.mRepeatPasswordWrapper = null;
        target.mRepeatPassword = null;
        target.mFacebookSignInButton = null;
        target.mLoading = null;
        target.mSignUpButton = null;
        target.mTerms = null;
        target.mTermsCheckbox = null;
        // Listeners are detached before the references are dropped, so the views no longer point
        // back at the fragment.
        this.facebookSignInButtonView.setOnClickListener(null);
        this.facebookSignInButtonView = null;
        this.signUpButtonView.setOnClickListener(null);
        this.signUpButtonView = null;
        // Cleared last, which makes any later unbind call throw IllegalStateException.
        this.target = null;
    }
}
