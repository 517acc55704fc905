/*
 * Fills an OptionViewHolder's seven view fields from an inflated option row and clears them again
 * on unbind. Each lookup fails when the id is missing from the layout, and the typed lookups also
 * fail when the view is not the TextView, CompoundButton or AmountButton the field expects. unbind
 * may run only once; a second call throws because target is already null.
 */
package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.AmountButton;
import com.ellenia.tendaDoChurrasco.R;

public class OptionViewHolder_ViewBinding<T extends OptionViewHolder> implements Unbinder {
  protected T target;

  public OptionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.optionDescription = Utils.findRequiredViewAsType(source, R.id.option_description, "field 'optionDescription'", TextView.class);
    target.optionPrice = Utils.findRequiredViewAsType(source, R.id.option_price, "field 'optionPrice'", TextView.class);
    // The checkbox and radio button are both kept as CompoundButton, so the layout may use any
    // subclass of it for either.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CompoundButton.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", CompoundButton.class);
    target.amountButton = Utils.findRequiredViewAsType(source, R.id.amountButton, "field 'amountButton'", AmountButton.class);
    // The status view is only shown or hidden, so a plain View lookup without a type check is
    // enough.
    target.status = Utils.findRequiredView(source, R.id.option_status, "field 'status'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views be collected even while the holder object itself is still
    // referenced.
    target.optionName = null;
    target.optionDescription = null;
    target.optionPrice = null;
    target.checkbox = null;
    target.radioButton = null;
    target.amountButton = null;
    target.status = null;

    this.target = null;
  }
}
