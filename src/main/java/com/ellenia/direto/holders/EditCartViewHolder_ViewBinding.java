/*
 * Assigns the name and description TextViews and the delete and edit icons from the row, taking
 * the icons as plain Views. unbind only nulls the fields; listeners set by the holder stay on the
 * views. A second unbind throws, because target is cleared at the end.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class EditCartViewHolder_ViewBinding<T extends EditCartViewHolder> implements Unbinder {
  protected T target;

  public EditCartViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mDeleteIcon = Utils.findRequiredView(source, R.id.icon_delete, "field 'mDeleteIcon'");
    target.mEditIcon = Utils.findRequiredView(source, R.id.icon_edit, "field 'mEditIcon'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mDescription = null;
    target.mDeleteIcon = null;
    target.mEditIcon = null;

    this.target = null;
  }
}
