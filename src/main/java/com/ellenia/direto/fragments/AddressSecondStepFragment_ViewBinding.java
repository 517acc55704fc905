/*
 * Wires an AddressSecondStepFragment to its inflated layout. The constructor looks up each
 * required view by resource id and stores it in the fragment's fields. It also attaches debounced
 * click listeners to the change-zip and confirm-address buttons, and these call back into the
 * fragment. unbind reverses all of this by nulling every bound field, detaching both listeners and
 * dropping the target. It must therefore follow the constructor and run only once, because a
 * second call throws IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class AddressSecondStepFragment_ViewBinding<T extends AddressSecondStepFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from this exact view after the fragment's
   * own field has been cleared.
   */
  private View changeZipButtonView;

  private View confirmAddressButtonView;

  public AddressSecondStepFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTypedZipCodeView = Utils.findRequiredViewAsType(source, R.id.typed_zip_code, "field 'mTypedZipCodeView'", TextView.class);
    // The button is fetched untyped first because the same view both fills a field and receives a
    // listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.change_zip_button, "field 'mChangeZipButton' and method 'onClickChangeZipCode'");
    target.mChangeZipButton = Utils.castView(view, R.id.change_zip_button, "field 'mChangeZipButton'", Button.class);
    changeZipButtonView = view;
    // Wrapped in a DebouncingOnClickListener so that closely spaced taps do not fire
    // onClickChangeZipCode repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeZipCode();
      }
    });
    target.mTypedStreetView = Utils.findRequiredViewAsType(source, R.id.typed_street, "field 'mTypedStreetView'", TextView.class);
    target.mTypedCityView = Utils.findRequiredViewAsType(source, R.id.typed_city, "field 'mTypedCityView'", TextView.class);
    target.mStreetWrapper = Utils.findRequiredViewAsType(source, R.id.street_wrapper, "field 'mStreetWrapper'", TextInputLayout.class);
    target.mStreetView = Utils.findRequiredViewAsType(source, R.id.street, "field 'mStreetView'", TextView.class);
    target.mNeighborhoodWrapper = Utils.findRequiredViewAsType(source, R.id.neighborhood_wrapper, "field 'mNeighborhoodWrapper'", TextInputLayout.class);
    target.mNeighborhood = Utils.findRequiredViewAsType(source, R.id.neighborhood, "field 'mNeighborhood'", TextView.class);
    target.mNumberWrapper = Utils.findRequiredViewAsType(source, R.id.number_wrapper, "field 'mNumberWrapper'", TextInputLayout.class);
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumberView'", EditText.class);
    target.mComplementWrapper = Utils.findRequiredViewAsType(source, R.id.complement_wrapper, "field 'mComplementWrapper'", TextInputLayout.class);
    target.mComplementView = Utils.findRequiredViewAsType(source, R.id.complement, "field 'mComplementView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_address_button, "field 'mConfirmAddressButton' and method 'onClickConfirmAddress'");
    target.mConfirmAddressButton = Utils.castView(view, R.id.confirm_address_button, "field 'mConfirmAddressButton'", Button.class);
    confirmAddressButtonView = view;
    // The same debouncing applies to confirm, so a double tap does not submit the address twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickConfirmAddress();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNestedScrollView = null;
    target.mTypedZipCodeView = null;
    target.mChangeZipButton = null;
    target.mTypedStreetView = null;
    target.mTypedCityView = null;
    target.mStreetWrapper = null;
    target.mStreetView = null;
    target.mNeighborhoodWrapper = null;
    target.mNeighborhood = null;
    target.mNumberWrapper = null;
    target.mNumberView = null;
    target.mComplementWrapper = null;
    target.mComplementView = null;
    target.mConfirmAddressButton = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // anonymous listeners that capture target.
    changeZipButtonView.setOnClickListener(null);
    changeZipButtonView = null;
    confirmAddressButtonView.setOnClickListener(null);
    confirmAddressButtonView = null;

    this.target = null;
  }
}
