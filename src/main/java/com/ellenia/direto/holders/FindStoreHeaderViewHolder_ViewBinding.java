/*
 * Assigns the nearest-store label as a TextView and the location button as a plain View, because
 * the holder attaches that button's click listener itself. unbind nulls both fields and the
 * target, so a second call throws.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class FindStoreHeaderViewHolder_ViewBinding<T extends FindStoreHeaderViewHolder> implements Unbinder {
  protected T target;

  public FindStoreHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.findNearestLabel = Utils.findRequiredViewAsType(source, R.id.findNearestStoreLabel, "field 'findNearestLabel'", TextView.class);
    target.myLocationButton = Utils.findRequiredView(source, R.id.setMyLocationButton, "field 'myLocationButton'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.findNearestLabel = null;
    target.myLocationButton = null;

    this.target = null;
  }
}
