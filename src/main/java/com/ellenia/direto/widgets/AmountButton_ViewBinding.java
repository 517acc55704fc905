/*
 * Binds AmountButton's two image buttons and its label from an inflated layout, and routes their
 * clicks to the widget's handlers; unbind undoes all of it. The constructor looks each id up in
 * source and fails if a view is missing or of the wrong type. It keeps both clickable views so
 * their listeners can be removed later.
 */
package com.ellenia.direto.widgets;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class AmountButton_ViewBinding<T extends AmountButton> implements Unbinder {
  protected T target;

  private View decreaseButtonView;

  private View increaseButtonView;

  public AmountButton_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.decreaseButton, "field 'mDecreaseButton' and method 'onDecreaseButtonClick'");
    target.mDecreaseButton = Utils.castView(view, R.id.decreaseButton, "field 'mDecreaseButton'", AppCompatImageView.class);
    decreaseButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its pending
    // re-enable runs on the main thread, so a double tap within one frame steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDecreaseButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.increaseButton, "field 'mIncreaseButton' and method 'onIncreaseButtonClick'");
    target.mIncreaseButton = Utils.castView(view, R.id.increaseButton, "field 'mIncreaseButton'", AppCompatImageView.class);
    increaseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIncreaseButtonClick(clicked);
      }
    });
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'mAmountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDecreaseButton = null;
    target.mIncreaseButton = null;
    target.mAmountTextView = null;

    // Listeners are detached through the kept views rather than the target fields, which were
    // already nulled above.
    decreaseButtonView.setOnClickListener(null);
    decreaseButtonView = null;
    increaseButtonView.setOnClickListener(null);
    increaseButtonView = null;

    this.target = null;
  }
}
