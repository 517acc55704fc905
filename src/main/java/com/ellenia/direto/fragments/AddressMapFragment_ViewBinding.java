/*
 * Binds AddressMapFragment's finish button, pin and toolbar from an inflated view tree, and wires
 * the button's click to onFinishButtonClick; unbind clears the same fields and the listener.
 * Binding fails at once if any required view id is absent, and unbind may run only once per
 * binding.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class AddressMapFragment_ViewBinding<T extends AddressMapFragment> implements Unbinder {
  protected T target;

  private View finishButtonView;

  public AddressMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'mFinishButton' and method 'onFinishButtonClick'");
    target.mFinishButton = Utils.castView(view, R.id.finish_button, "field 'mFinishButton'", Button.class);
    // Kept so unbind can remove the click listener after target.mFinishButton has been nulled.
    finishButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close after one is handled, so a
    // double tap does not call onFinishButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFinishButtonClick();
      }
    });
    target.mPin = Utils.findRequiredView(source, android.support.design.R.id.pin, "field 'mPin'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFinishButton = null;
    target.mPin = null;
    target.mToolbar = null;

    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    this.target = null;
  }
}
