/*
 * Looks up the holder's category name TextView in the source view, failing if it is absent or of
 * the wrong type, and unbind nulls it again.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MenuCategoryHolder_ViewBinding<T extends MenuCategoryHolder> implements Unbinder {
  protected T target;

  public MenuCategoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
