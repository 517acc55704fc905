/*
 * Connects a MenuItemViewHolder to its row by finding each view by id and assigning it to the
 * matching field, then sets those fields back to null on unbind. Every lookup is required, so a
 * layout without one of these ids fails when the binding is built, and the quoted field name
 * identifies the missing view. unbind can run only once per binding.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MenuItemViewHolder_ViewBinding<T extends MenuItemViewHolder> implements Unbinder {
  protected T target;

  public MenuItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // content is a plain View field, so it needs no type check, unlike the typed lookups below.
    target.content = Utils.findRequiredView(source, R.id.menu_item_content, "field 'content'");
    target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'description'", TextView.class);
    target.statusOrPrice = Utils.findRequiredViewAsType(source, R.id.item_status_price, "field 'statusOrPrice'", TextView.class);
    target.startingAt = Utils.findRequiredViewAsType(source, R.id.starting_at, "field 'startingAt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.image = null;
    target.name = null;
    target.description = null;
    target.statusOrPrice = null;
    target.startingAt = null;

    this.target = null;
  }
}
