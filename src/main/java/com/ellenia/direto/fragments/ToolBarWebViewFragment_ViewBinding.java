/*
 * Binds the fragment's toolbar field to the view with id toolbar inside the given root view and
 * clears it on unbind. Unbind works only once, because target is cleared and a second call throws
 * IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class ToolBarWebViewFragment_ViewBinding<T extends ToolBarWebViewFragment> implements Unbinder {
  protected T target;

  public ToolBarWebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
