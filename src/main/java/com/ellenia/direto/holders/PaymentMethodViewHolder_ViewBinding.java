/*
 * Fills a PaymentMethodViewHolder's radio button, icon and description fields from the row view
 * and clears them on unbind. Each lookup throws if the id is missing or the view is not of the
 * requested class, so the layout's radio button must be a ToggleableRadioButton. The image id
 * comes from a different R class than the others. A second unbind throws IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.ToggleableRadioButton;
import com.ellenia.tendaDoChurrasco.R;

public class PaymentMethodViewHolder_ViewBinding<T extends PaymentMethodViewHolder> implements Unbinder {
  protected T target;

  public PaymentMethodViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", ToggleableRadioButton.class);
    target.mImage = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'mImage'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioButton = null;
    target.mImage = null;
    target.mDescription = null;

    this.target = null;
  }
}
