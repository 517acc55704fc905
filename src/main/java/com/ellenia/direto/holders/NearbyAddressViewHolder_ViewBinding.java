/*
 * Binds the title and subtitle views of a NearbyAddressViewHolder from the row view and nulls them
 * on unbind. The title id is read from the imported R class and the subtitle id from the fully
 * qualified one. Either lookup throws when its view is missing or is not a TextView.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class NearbyAddressViewHolder_ViewBinding<T extends NearbyAddressViewHolder> implements Unbinder {
  protected T target;

  public NearbyAddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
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
