/*
 * Runs the second sign-up step: it shows email, telephone, CPF document and birthday inputs and,
 * on Finish, passes their text to a SignInSecondStepPresenter. It then reacts to the presenter's
 * progress, prefill and per-field error callbacks. Prefilled values lock their fields. The
 * ShouldBeEnabled flags are cleared on each Finish and set by each non-empty error, and they
 * reopen only the fields that need correcting. Both the strings and the flags are Icepick @State,
 * so these lock decisions survive recreation. ButterKnife binds the views, and setupViews wires
 * the toolbar and the birthday date picker.
 */
package com.ellenia.direto.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.interfaces.presenters.SignInSecondStepPresenterInterface;
import com.ellenia.direto.presenters.SignInSecondStepPresenter;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.widgets.CpfInput;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.util.regex.Pattern;

public class SignUpSecondStepFragment extends BaseFragment {

    @BindView(R.id.container)
    View mContainer;

    @BindView(R.id.email_wrapper)
    TextInputLayout mEmailWrapper;

    @BindView(R.id.email)
    TextView mEmail;

    @BindView(R.id.telephone_wrapper)
    TextInputLayout mTelephoneWrapper;

    @BindView(R.id.telephone)
    TextView mTelephone;

    @BindView(R.id.document_wrapper)
    TextInputLayout mDocumentWrapper;

    @BindView(R.id.document)
    CpfInput mDocument;

    @BindView(R.id.birthday_wrapper)
    TextInputLayout mBirthdayWrapper;

    @BindView(R.id.birthday)
    TextView mBirthday;

    @BindView(R.id.finish_button)
    View mFinishButton;

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.toolbar)
    public Toolbar mToolBar;

    /**
     * Last values given to fillFields; a null or empty value leaves its field editable in
     * updateFieldsEnabled.
     */
    @State
    protected String mEmailString;
    @State
    protected String mTelephoneString;
    @State
    protected String mDocumentString;
    @State
    protected String mBirthdayString;

    /**
     * Applied as the toolbar background in setupViews and not saved as state; if it is left at 0,
     * setBackgroundColor(0) gives a fully transparent toolbar.
     */
    public int toolbarColor;

    /**
     * Set by the matching showXError when the message is non-empty and cleared by onClickFinish;
     * when true, the field stays editable even though it was prefilled.
     */
    @State
    protected boolean mEmailShouldBeEnabled;
    @State
    protected boolean mTelephoneShouldBeEnabled;
    @State
    protected boolean mDocumentShouldBeEnabled;
    @State
    protected boolean mBirthdayShouldBeEnabled;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_second_step, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new SignInSecondStepPresenter();
    }

    @Override
    protected final void setupViews() {
        mToolBar.setTitle(getResources().getString(R.string.log_in_second_step));
        mToolBar.setBackgroundColor(toolbarColor);
        ((AppCompatActivity) getActivity()).setSupportActionBar((mToolBar));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Gaining focus opens a date picker instead of relying on typing; the chosen parts are
        // formatted by DateHelper into the field, and onClickFinish later passes that text through
        // DateHelper.normalizeDate.
        mBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The dialog starts at year 1990, month index 1, day 1; DatePickerDialog
                    // counts months from zero.
                    DatePickerDialog mate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            mBirthday.setText(DateHelper.formatDateParts(getActivity(), year, monthOfYear, dayOfMonth));
                        }
                    }, 1990, 1, 1);
                    mate.show();
                }
            }
        });
    }

    @OnClick(R.id.finish_button)
    public void onClickFinish() {
        // All flags are reset before validation, so after this attempt only the fields the
        // presenter reports errors for, plus empty prefills, become editable again when
        // hideProgress calls updateFieldsEnabled.
        mEmailShouldBeEnabled = false;
        mTelephoneShouldBeEnabled = false;
        mDocumentShouldBeEnabled = false;
        mBirthdayShouldBeEnabled = false;
        ((SignInSecondStepPresenterInterface) presenter)
                .validateAndSignIn(mEmail.getText().toString(), mTelephone.getText().toString(), mDocument.getText().toString(), DateHelper.normalizeDate(getActivity(), mBirthday.getText().toString()));
    }

    @Override
    public final void showProgress() {
        // While a request runs, the spinner replaces the button and every input is disabled, so
        // the values cannot change under the presenter.
        mLoading.setVisibility(View.VISIBLE);
        mFinishButton.setVisibility(View.INVISIBLE);
        mEmail.setEnabled(false);
        mTelephone.setEnabled(false);
        mDocument.setEnabled(false);
        mBirthday.setEnabled(false);
    }

    @Override
    public final void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mFinishButton.setVisibility(View.VISIBLE);
        // The button is set visible at alpha 0 and then animated to 1, so it fades in rather than
        // popping back.
        mFinishButton.setAlpha(0f);
        mFinishButton.animate().alpha(1f).start();
        updateFieldsEnabled();
    }

    private void updateFieldsEnabled() {
        mEmail.setEnabled(mEmailShouldBeEnabled || mEmailString == null || mEmailString.isEmpty());
        mTelephone.setEnabled(mTelephoneShouldBeEnabled || mTelephoneString == null || mTelephoneString.isEmpty());
        mDocument.setEnabled(mDocumentShouldBeEnabled || mDocumentString == null || mDocumentString.isEmpty());
        mBirthday.setEnabled(mBirthdayShouldBeEnabled || mBirthdayString == null || mBirthdayString.isEmpty());
    }

    @Override
    public final void showMessage(String message) {
        Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
    }

    public final void fillFields(String email, String telephone, String document, String birthday) {
        // Values are stored in the @State fields so updateFieldsEnabled and recreation see the
        // same prefill.
        mEmailString = email;
        mTelephoneString = telephone;
        // Strip the CPF mask's dots and dashes
        mDocumentString = TextHelper.firstNonEmpty(new String[]{document}).replaceAll(Pattern.quote("."), "").replaceAll(Pattern.quote("-"), "");
        mBirthdayString = birthday;

        mEmail.setText(email);
        mTelephone.setText(telephone);
        // The field receives the digits-only document, and CpfInput.reformatText is called right
        // after on that raw text.
        mDocument.setText(mDocumentString);
        mDocument.reformatText();
        mBirthday.setText(birthday);

        updateFieldsEnabled();
    }

    public final void showDocumentError(String text) {
        // text must be non-null. An empty string clears the wrapper's error but leaves the enable
        // flag and the field untouched, and a non-empty one both reopens the field now and keeps
        // it open through the next updateFieldsEnabled.
        mDocumentWrapper.setError(text);
        if (!text.isEmpty()) {
            mDocumentShouldBeEnabled = true;
            mDocument.setEnabled(true);
        }
    }

    public final void showEmailError(String text) {
        mEmailWrapper.setError(text);
        if (!text.isEmpty()) {
            mEmailShouldBeEnabled = true;
            mEmail.setEnabled(true);
        }
    }

    public final void showTelephoneError(String text) {
        mTelephoneWrapper.setError(text);
        if (!text.isEmpty()) {
            mTelephoneShouldBeEnabled = true;
            mTelephone.setEnabled(true);
        }
    }

    public final void showBirthdayError(String text) {
        mBirthdayWrapper.setError(text);
        if (!text.isEmpty()) {
            mBirthdayShouldBeEnabled = true;
            mBirthday.setEnabled(true);
        }
    }
}
