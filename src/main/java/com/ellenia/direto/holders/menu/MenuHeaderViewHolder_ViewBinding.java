/*
 * Looks up the header holder's six views by id in the source view, typing all of them except the
 * container, which is kept as a plain View. Unbind nulls those fields and the target.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MenuHeaderViewHolder_ViewBinding<T extends MenuHeaderViewHolder> implements Unbinder {
  protected T target;

  public MenuHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The container is fetched without a type check because the field is declared as View.
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'mStoreAddress'", TextView.class);
    target.mStoreTimeTable = Utils.findRequiredViewAsType(source, R.id.store_time_table, "field 'mStoreTimeTable'", TextView.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", ImageView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mLogoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.mStoreTimeTable = null;
    target.mBackgroundImage = null;
    target.mLogoImage = null;

    // Clearing the target last is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
