/*
 * Finds the loading label by id for a MenuLoadingHolder and sets it back to null on unbind. The
 * lookup is required and type-checked, and unbind works only once per binding.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MenuLoadingHolder_ViewBinding<T extends MenuLoadingHolder> implements Unbinder {
  protected T target;

  public MenuLoadingHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingLabel = Utils.findRequiredViewAsType(source, R.id.loading_label, "field 'loadingLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingLabel = null;

    this.target = null;
  }
}
