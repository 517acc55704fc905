/*
 * Looks up the minus, plus and amount views in an inflated row and stores them in an
 * ItemAmountViewHolder's fields, each lookup failing when the id is absent or the view has the
 * wrong type. unbind clears those fields again and may run only once.
 */
package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class ItemAmountViewHolder_ViewBinding<T extends ItemAmountViewHolder> implements Unbinder {
  protected T target;

  public ItemAmountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mMinus = Utils.findRequiredViewAsType(source, R.id.button_minus, "field 'mMinus'", ImageView.class);
    target.mPlus = Utils.findRequiredViewAsType(source, R.id.button_plus, "field 'mPlus'", ImageView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmountView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    target.mMinus = null;
    target.mPlus = null;
    target.mAmountView = null;

    this.target = null;
  }
}
