/*
 * Wires the title and subtitle text views of a MyAddressViewHolder from its item view, and clears
 * them again on unbind. The holder's fields are non-null only between construction of this binder
 * and its unbind call.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class MyAddressViewHolder_ViewBinding<T extends MyAddressViewHolder> implements Unbinder {
  protected T target;

  public MyAddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each lookup throws if the view is missing or has the wrong type. The subtitle id is read
    // from a different R class than the title id.
    target.mSubtitle = Utils.findRequiredViewAsType(source, com.ellenia.tendaDoChurrasco.R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSubtitle = null;

    this.target = null;
  }
}
