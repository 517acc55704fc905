/*
 * Assigns a StoreViewHolder's logo, address and name views from the row view and nulls them on
 * unbind. Each lookup throws if its id is missing or the view has the wrong class. target is
 * cleared last, so a second unbind fails at the null check with IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class StoreViewHolder_ViewBinding<T extends StoreViewHolder> implements Unbinder {
  protected T target;

  public StoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mLogoImage'", ImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogoImage = null;
    target.mAddress = null;
    target.mName = null;

    this.target = null;
  }
}
