/*
 * Connects the payment fragment's view fields to views in the inflated layout and wires the finish
 * button to onFinishOrder. The constructor looks up each view by id and casts it to the field's
 * type; Butterknife's required lookups throw if a view is missing or has the wrong type. unbind
 * reverses all of this so the fragment stops referring to the old views, and it can run only once
 * for each binding.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.MoneyInput;
import com.ellenia.tendaDoChurrasco.R;

public class PaymentMethodsFragment_ViewBinding<T extends PaymentMethodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the finish button.
   */
  private View finishButtonView;

  public PaymentMethodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCoordinator = Utils.findRequiredView(source, R.id.offlinePaymentCoordinatorLayout, "field 'mCoordinator'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The same lookup serves both the field and the click handler, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'mFinishButton' and method 'onFinishOrder'");
    target.mFinishButton = Utils.castView(view, R.id.finish_button, "field 'mFinishButton'", Button.class);
    finishButtonView = view;
    // Butterknife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a quick double tap validates the order only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFinishOrder();
      }
    });
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalView'", TextView.class);
    target.mChangeContainer = Utils.findRequiredView(source, R.id.change_container, "field 'mChangeContainer'");
    target.mChangeWrapper = Utils.findRequiredViewAsType(source, R.id.change_wrapper, "field 'mChangeWrapper'", TextInputLayout.class);
    target.mChangeView = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChangeView'", MoneyInput.class);
    target.mNoChangeCheckBox = Utils.findRequiredViewAsType(source, R.id.no_change_checkbox, "field 'mNoChangeCheckBox'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoordinator = null;
    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mFinishButton = null;
    target.mTotalView = null;
    target.mChangeContainer = null;
    target.mChangeWrapper = null;
    target.mChangeView = null;
    target.mNoChangeCheckBox = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    this.target = null;
  }
}
