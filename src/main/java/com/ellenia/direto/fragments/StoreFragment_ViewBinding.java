/*
 * Connects the store screen's toolbar, product list, coordinator layout, side menu, cart floating
 * button and last-order footer views to StoreFragment fields by id. Taps on the cart button go to
 * onClickFloatingButton. Every lookup is a required one, so all listed ids must exist in the
 * inflated layout with the stated types, or the constructor throws. unbind nulls every field,
 * detaches the button listener and clears target, so it can run only once.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  private View floatingButtonView;

  /**
   * The constructor receives the fragment and the root view it inflated; all ids are resolved
   * relative to that root.
   */
  public StoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSideMenuContent = Utils.findRequiredViewAsType(source, R.id.side_menu_navigation_view, "field 'mSideMenuContent'", NavigationView.class);
    // The button is found once as a plain View and then cast with castView, so the same instance
    // serves both the typed mCartButton field and the listener, and a type mismatch fails with a
    // message naming both the field and the method.
    View view = Utils.findRequiredView(source, R.id.floatingButton, "field 'mCartButton' and method 'onClickFloatingButton'");
    target.mCartButton = Utils.castView(view, R.id.floatingButton, "field 'mCartButton'", FloatingActionButton.class);
    // Kept apart from mCartButton so unbind can still reach the view after the fragment field has
    // been nulled.
    floatingButtonView = view;
    // The debouncing listener drops a tap that follows another within the same frame, so a fast
    // double tap calls onClickFloatingButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFloatingButton();
      }
    });
    // The footer container and its content area are bound as plain Views, with no type check,
    // while the arrow and the text rows are checked as ImageView and TextView.
    target.mLastOrderFooter = Utils.findRequiredView(source, R.id.last_order_footer, "field 'mLastOrderFooter'");
    target.mLastOrderFooterContent = Utils.findRequiredView(source, R.id.last_order_footer_content, "field 'mLastOrderFooterContent'");
    target.mLastOrderArrow = Utils.findRequiredViewAsType(source, R.id.last_order_footer_arrow, "field 'mLastOrderArrow'", ImageView.class);
    target.mLastOrderStatus = Utils.findRequiredViewAsType(source, R.id.last_order_footer_status, "field 'mLastOrderStatus'", TextView.class);
    target.mLastOrderDate = Utils.findRequiredViewAsType(source, R.id.last_order_footer_date, "field 'mLastOrderDate'", TextView.class);
    target.mLastOrderTotal = Utils.findRequiredViewAsType(source, R.id.last_order_footer_total, "field 'mLastOrderTotal'", TextView.class);
    target.mLastOrderTime = Utils.findRequiredViewAsType(source, R.id.last_order_footer_time, "field 'mLastOrderTime'", TextView.class);
    target.mLastOrderPayment = Utils.findRequiredViewAsType(source, R.id.last_order_footer_payment, "field 'mLastOrderPayment'", TextView.class);
    target.mLastOrderAddress = Utils.findRequiredViewAsType(source, R.id.last_order_footer_address, "field 'mLastOrderAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" marker; once it is cleared, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mCoordinatorLayout = null;
    target.mSideMenuContent = null;
    target.mCartButton = null;
    target.mLastOrderFooter = null;
    target.mLastOrderFooterContent = null;
    target.mLastOrderArrow = null;
    target.mLastOrderStatus = null;
    target.mLastOrderDate = null;
    target.mLastOrderTotal = null;
    target.mLastOrderTime = null;
    target.mLastOrderPayment = null;
    target.mLastOrderAddress = null;

    // Removing the listener breaks the view's reference to the fragment through the anonymous
    // class; this must happen before floatingButtonView is cleared.
    floatingButtonView.setOnClickListener(null);
    floatingButtonView = null;

    this.target = null;
  }
}
