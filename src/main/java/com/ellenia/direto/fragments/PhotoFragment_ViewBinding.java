/*
 * Binds PhotoFragment's image, close and loading view fields from the inflated layout. Clicks on
 * the close view go to onCloseClicked through a debouncing listener. unbind clears those fields
 * and the listener, and a second unbind throws IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class PhotoFragment_ViewBinding<T extends PhotoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own mCloseView field has
   * been nulled.
   */
  private View closeClickView;

  public PhotoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    // findRequiredView throws if the id is missing from source, so the layout must contain all
    // three ids.
    view = Utils.findRequiredView(source, R.id.close, "field 'mCloseView' and method 'onCloseClicked'");
    target.mCloseView = view;
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked(clicked);
      }
    });
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.mCloseView = null;
    target.mLoading = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;

    this.target = null;
  }
}
