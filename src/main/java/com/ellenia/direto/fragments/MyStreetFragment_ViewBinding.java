/*
 * Connects MyStreetFragment's eleven view fields to views in the inflated layout by id, using
 * ButterKnife's Utils. It wires the search button and the change-street button to the fragment's
 * click handlers. A missing view or a wrong view type makes the constructor throw, naming the
 * field in the message. unbind reverses the binding: it nulls those same fields, detaches both
 * listeners and clears target, so a second unbind throws IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MyStreetFragment_ViewBinding<T extends MyStreetFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here because unbind nulls the target's mAddressButton but still needs the view to remove
   * its listener.
   */
  private View addressButtonView;

  private View changeTypedStreetView;

  public MyStreetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two buttons that need both a field and a click listener.
    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.my_street_container, "field 'mContainer'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mFirstStepContainer = Utils.findRequiredView(source, R.id.first_step_container, "field 'mFirstStepContainer'");
    target.mAddressWrapper = Utils.findRequiredViewAsType(source, R.id.address_wrapper, "field 'mAddressWrapper'", TextInputLayout.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressView'", EditText.class);
    // Looked up as a plain View so that the same reference can take a listener. castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.address_button, "field 'mAddressButton' and method 'onClickSearchAddress'");
    target.mAddressButton = Utils.castView(view, R.id.address_button, "field 'mAddressButton'", Button.class);
    addressButtonView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchAddress();
      }
    });
    target.mAddressListContainer = Utils.findRequiredView(source, R.id.address_list_container, "field 'mAddressListContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTypedStreetView = Utils.findRequiredViewAsType(source, R.id.typed_street_first_step, "field 'mTypedStreetView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_street_button_first_step, "field 'mChangeTypedStreet' and method 'onClickChangeTypedStreet'");
    target.mChangeTypedStreet = Utils.castView(view, R.id.change_street_button_first_step, "field 'mChangeTypedStreet'", Button.class);
    changeTypedStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangeTypedStreet();
      }
    });
    target.mSecondStepContainer = Utils.findRequiredViewAsType(source, R.id.second_step_container, "field 'mSecondStepContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. It is set in the constructor and nulled at the end of
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mLoading = null;
    target.mFirstStepContainer = null;
    target.mAddressWrapper = null;
    target.mAddressView = null;
    target.mAddressButton = null;
    target.mAddressListContainer = null;
    target.mRecyclerView = null;
    target.mTypedStreetView = null;
    target.mChangeTypedStreet = null;
    target.mSecondStepContainer = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // fragment reachable.
    addressButtonView.setOnClickListener(null);
    addressButtonView = null;
    changeTypedStreetView.setOnClickListener(null);
    changeTypedStreetView = null;

    this.target = null;
  }
}
