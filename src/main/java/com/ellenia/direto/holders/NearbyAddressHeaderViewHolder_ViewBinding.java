/*
 * Assigns the header holder's single title view from the item view and clears it on unbind. The
 * lookup throws if the title id is absent or the view is not a TextView, and a second unbind
 * throws IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class NearbyAddressHeaderViewHolder_ViewBinding<T extends NearbyAddressHeaderViewHolder> implements Unbinder {
  protected T target;

  public NearbyAddressHeaderViewHolder_ViewBinding(T target, View source) {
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
