/*
 * Looks up the five views of a MyOrderViewHolder in its item view and assigns them to the holder's
 * fields, then nulls them on unbind so the holder no longer references the views. The constructor
 * throws if any id is missing or a view has another type. Unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MyOrderViewHolder_ViewBinding<T extends MyOrderViewHolder> implements Unbinder {
  protected T target;

  public MyOrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderDeliveryType = Utils.findRequiredViewAsType(source, R.id.order_delivery, "field 'orderDeliveryType'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.orderDateTime = Utils.findRequiredViewAsType(source, R.id.order_date_time, "field 'orderDateTime'", TextView.class);
    target.repeatOrderButton = Utils.findRequiredViewAsType(source, R.id.repeat_order_button, "field 'repeatOrderButton'", Button.class);
    target.orderDescription = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'orderDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderDeliveryType = null;
    target.orderTotal = null;
    target.orderDateTime = null;
    target.repeatOrderButton = null;
    target.orderDescription = null;

    // Clearing target makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
