/*
 * Binds the payment fragment's layout views to its fields by ID. It also wires the finish and
 * use-another-card buttons to onFinishButtonClicked and onUseAnotherCardButtonClicked through
 * debouncing click listeners. The constructor does every lookup at once, and unbind later clears
 * each field and listener it set.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class OnlinePaymentFragment_ViewBinding<T extends OnlinePaymentFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  protected T target;

  /**
   * The two clickable views are held so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View finishButtonView;

  private View useAnotherCardView;

  public OnlinePaymentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the described field when the ID is missing
    // from the source view or the view has the wrong type. A layout without these IDs therefore
    // cannot be bound.
    target.mCardsSpinner = Utils.findRequiredViewAsType(source, R.id.cards_spinner, "field 'mCardsSpinner'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'finishButton' and method 'onFinishButtonClicked'");
    target.finishButton = Utils.castView(view, R.id.finish_button, "field 'finishButton'", Button.class);
    finishButtonView = view;
    // The debouncing listener drops a rapid second click, so a double tap does not start the
    // finish handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishButtonClicked();
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_another_card, "field 'mUseAnotherCardButton' and method 'onUseAnotherCardButtonClicked'");
    target.mUseAnotherCardButton = Utils.castView(view, R.id.use_another_card, "field 'mUseAnotherCardButton'", Button.class);
    useAnotherCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseAnotherCardButtonClicked();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mCardsSpinnerContainer = Utils.findRequiredView(source, R.id.cards_spinner_container, "field 'mCardsSpinnerContainer'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardsSpinner = null;
    target.finishButton = null;
    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mTotalTextView = null;
    target.mUseAnotherCardButton = null;
    target.mLoading = null;
    target.mCardsSpinnerContainer = null;

    // Listeners are detached so the views no longer reference the target through their click
    // handlers.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
    useAnotherCardView.setOnClickListener(null);
    useAnotherCardView = null;

    this.target = null;
  }
}
