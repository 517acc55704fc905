/*
 * Assigns the header's title TextView from the row view, failing at bind time if the id is missing
 * or is not a TextView. It nulls the field on unbind, and unbinding twice throws.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class MyAddressHeaderViewHolder_ViewBinding<T extends MyAddressHeaderViewHolder> implements Unbinder {
  protected T target;

  public MyAddressHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;

    this.target = null;
  }
}
