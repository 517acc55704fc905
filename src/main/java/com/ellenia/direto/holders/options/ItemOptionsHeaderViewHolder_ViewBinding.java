/*
 * Connects an ItemOptionsHeaderViewHolder to its row layout: the constructor finds the container,
 * image, curtain and description views by id and assigns them to the holder's fields, failing when
 * a view is missing or, for the typed lookups, of the wrong class. unbind nulls those fields and
 * rejects a second call.
 */
package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class ItemOptionsHeaderViewHolder_ViewBinding<T extends ItemOptionsHeaderViewHolder> implements Unbinder {
  protected T target;

  public ItemOptionsHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The container and curtain are kept as plain View, so only their presence is checked, not
    // their type.
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
    target.mCurtain = Utils.findRequiredView(source, R.id.black_curtain, "field 'mCurtain'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.imageView = null;
    target.mCurtain = null;
    target.descriptionView = null;

    this.target = null;
  }
}
