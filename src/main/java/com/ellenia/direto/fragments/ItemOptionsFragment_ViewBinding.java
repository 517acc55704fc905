/*
 * Looks up the item-options layout's views under a source view, assigns them to the fragment's
 * fields, and routes clicks on the finish button to onClickAddToCart. The constructor does all
 * lookups at once, and each required view that is absent or of the wrong type makes construction
 * fail. The binding keeps the target and the finish button so that unbind can later null every
 * field and detach the listener. unbind can run once per binding.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class ItemOptionsFragment_ViewBinding<T extends ItemOptionsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View finishButtonView;

  public ItemOptionsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mCoordinator = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinator'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The same view backs both the mAddToCartButton field and the click handler, so the
    // description names both in any lookup failure.
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'mAddToCartButton' and method 'onClickAddToCart'");
    target.mAddToCartButton = Utils.castView(view, R.id.finish_button, "field 'mAddToCartButton'", Button.class);
    finishButtonView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddToCart(v);
      }
    });
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mLoading = null;
    target.mCoordinator = null;
    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mAddToCartButton = null;
    target.mTotalTextView = null;

    // Detaching the listener drops the listener's reference to target, which held the fragment.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    this.target = null;
  }
}
