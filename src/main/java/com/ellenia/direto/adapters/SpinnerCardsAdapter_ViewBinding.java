/*
 * Binds the target's textView field to the R.id.textView view on construction, and fails if that
 * view is missing or is not a TextView. unbind sets the field back to null.
 */
package com.ellenia.direto.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class SpinnerCardsAdapter_ViewBinding<T extends SpinnerCardsAdapter>
  implements Unbinder
{
  protected T target;

  public SpinnerCardsAdapter_ViewBinding(T target, View view)
  {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
