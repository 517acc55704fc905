/*
 * Binds NewCardFormFragment's nine public view fields to their layout views by id, checking each
 * view's type, and clears them again in unbind. No click listeners are attached, so unbind only
 * nulls the fields and the target. Calling unbind twice throws IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class NewCardFormFragment_ViewBinding<T extends NewCardFormFragment> implements Unbinder {
  protected T target;

  public NewCardFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type. The quoted
    // field description appears in the message.
    target.cardOwnerName = Utils.findRequiredViewAsType(source, R.id.card_owner_name, "field 'cardOwnerName'", TextView.class);
    target.cardOwnerNameContainer = Utils.findRequiredViewAsType(source, R.id.card_owner_name_container, "field 'cardOwnerNameContainer'", TextInputLayout.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberTextView'", TextView.class);
    target.cardNumberContainer = Utils.findRequiredViewAsType(source, R.id.card_number_container, "field 'cardNumberContainer'", TextInputLayout.class);
    target.cardCvv = Utils.findRequiredViewAsType(source, R.id.card_cvv, "field 'cardCvv'", TextView.class);
    target.cardCvvContainer = Utils.findRequiredViewAsType(source, R.id.card_cvv_container, "field 'cardCvvContainer'", TextInputLayout.class);
    target.cardExpire = Utils.findRequiredViewAsType(source, R.id.card_expire, "field 'cardExpire'", TextView.class);
    target.cardExpireContainer = Utils.findRequiredViewAsType(source, R.id.card_expire_container, "field 'cardExpireContainer'", TextInputLayout.class);
    target.saveCardCheckbox = Utils.findRequiredViewAsType(source, R.id.save_card_checkbox, "field 'saveCardCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is non-null only between the constructor and the first unbind. Its null check stops a
    // second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing the view references lets the fragment outlive its view hierarchy, for example on
    // the back stack, without holding the old views.
    target.cardOwnerName = null;
    target.cardOwnerNameContainer = null;
    target.cardNumberTextView = null;
    target.cardNumberContainer = null;
    target.cardCvv = null;
    target.cardCvvContainer = null;
    target.cardExpire = null;
    target.cardExpireContainer = null;
    target.saveCardCheckbox = null;

    this.target = null;
  }
}
