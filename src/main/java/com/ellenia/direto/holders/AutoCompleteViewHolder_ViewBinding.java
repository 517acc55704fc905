/*
 * Binds the holder's title and subtitle TextViews from the row view, failing at once if either id
 * is missing or is not a TextView. It nulls both on unbind, and a second unbind throws.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class AutoCompleteViewHolder_ViewBinding<T extends AutoCompleteViewHolder> implements Unbinder {
  protected T target;

  public AutoCompleteViewHolder_ViewBinding(T target, View source) {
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
