/*
 * Assigns the weekday and both shift TextViews from the row view, and each lookup fails at once if
 * its id is absent or is not a TextView. unbind clears all three fields and then the target, so
 * calling it twice throws IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class BusinessHourViewHolder_ViewBinding<T extends BusinessHourViewHolder> implements Unbinder {
  protected T target;

  public BusinessHourViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.weekdayView = Utils.findRequiredViewAsType(source, R.id.weekday, "field 'weekdayView'", TextView.class);
    target.firstShiftView = Utils.findRequiredViewAsType(source, R.id.firstShift, "field 'firstShiftView'", TextView.class);
    target.secondShiftView = Utils.findRequiredViewAsType(source, R.id.secondShift, "field 'secondShiftView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weekdayView = null;
    target.firstShiftView = null;
    target.secondShiftView = null;

    this.target = null;
  }
}
