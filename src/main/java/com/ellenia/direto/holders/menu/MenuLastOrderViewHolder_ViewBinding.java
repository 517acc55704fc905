/*
 * Connects a MenuLastOrderViewHolder to its row by finding each view by id, with its type checked,
 * and assigning it to the matching field, then sets those fields back to null on unbind. Every
 * lookup is required, so a layout missing any of these ids fails when the binding is built, and
 * the quoted field name identifies which view is missing. The binding keeps its target only until
 * unbind, so unbind works once and a second call throws.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MenuLastOrderViewHolder_ViewBinding<T extends MenuLastOrderViewHolder> implements Unbinder {
  protected T target;

  public MenuLastOrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.last_order_title, "field 'mTitleView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.last_order_status, "field 'mStatusView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.last_order_date, "field 'mDateView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.last_order_time, "field 'mTimeView'", TextView.class);
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.last_order_total, "field 'mTotalView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.last_order_address, "field 'mAddressView'", TextView.class);
    target.mPaymentView = Utils.findRequiredViewAsType(source, R.id.last_order_payment, "field 'mPaymentView'", TextView.class);
    target.mRepeatOrderButton = Utils.findRequiredViewAsType(source, R.id.repeat_order_button, "field 'mRepeatOrderButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mStatusView = null;
    target.mDateView = null;
    target.mTimeView = null;
    target.mTotalView = null;
    target.mAddressView = null;
    target.mPaymentView = null;
    target.mRepeatOrderButton = null;

    this.target = null;
  }
}
