/*
 * Connects each view of the sign-up second-step layout to its fragment field by id and sends
 * finish-button taps to onClickFinish; unbind undoes all of it. Every lookup is a required one, so
 * the constructor needs the inflated layout and fails if any id is missing or has the wrong type.
 * unbind can run once per binding, because it clears target and a second call throws.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.CpfInput;
import com.ellenia.tendaDoChurrasco.R;

public class SignUpSecondStepFragment_ViewBinding<T extends SignUpSecondStepFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; it serves as the marker that the bindings are still
   * live.
   */
  protected T target;

  private View finishButtonView;

  public SignUpSecondStepFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", TextInputLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mTelephoneWrapper = Utils.findRequiredViewAsType(source, R.id.telephone_wrapper, "field 'mTelephoneWrapper'", TextInputLayout.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", TextView.class);
    target.mDocumentWrapper = Utils.findRequiredViewAsType(source, R.id.document_wrapper, "field 'mDocumentWrapper'", TextInputLayout.class);
    target.mDocument = Utils.findRequiredViewAsType(source, R.id.document, "field 'mDocument'", CpfInput.class);
    target.mBirthdayWrapper = Utils.findRequiredViewAsType(source, R.id.birthday_wrapper, "field 'mBirthdayWrapper'", TextInputLayout.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    // The button is kept in its own field so unbind can detach the click listener after the
    // fragment's mFinishButton has already been nulled.
    View view = Utils.findRequiredView(source, R.id.finish_button, "field 'mFinishButton' and method 'onClickFinish'");
    target.mFinishButton = view;
    finishButtonView = view;
    // ButterKnife's debouncing listener drops a tap that follows another within the same frame, so
    // a double tap starts only one validateAndSignIn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFinish();
      }
    });
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails fast instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mEmailWrapper = null;
    target.mEmail = null;
    target.mTelephoneWrapper = null;
    target.mTelephone = null;
    target.mDocumentWrapper = null;
    target.mDocument = null;
    target.mBirthdayWrapper = null;
    target.mBirthday = null;
    target.mFinishButton = null;
    target.mLoading = null;
    target.mToolBar = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view
    // cannot keep the fragment alive after unbinding.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    this.target = null;
  }
}
