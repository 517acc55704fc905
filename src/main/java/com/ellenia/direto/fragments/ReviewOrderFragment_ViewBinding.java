/*
 * Connects ReviewOrderFragment's view fields to its layout and wires nine clickable views to the
 * fragment's handlers. Plain fields are looked up by id, with a type check where the field is
 * typed. For each clickable view, the same View is stored in the fragment's field and in a private
 * field here, and it gets a DebouncingOnClickListener that calls a no-argument handler. unbind
 * nulls every fragment field, detaches each listener and clears target, so a second call throws
 * IllegalStateException.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.DeliveryScrollView;
import com.ellenia.tendaDoChurrasco.R;

public class ReviewOrderFragment_ViewBinding<T extends ReviewOrderFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The nine private click-view fields keep the raw views so unbind can still remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View changeUserNameClickView;

  private View changeAddressClickView;

  private View changeScheduleClickView;

  private View changeOrderClickView;

  private View changeInvoiceClickView;

  private View voucherClickView;

  private View loyaltyClickView;

  private View hiddenScheduleOrderClickView;

  private View finishClickView;

  public ReviewOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source. The AsType variant also throws
    // if the view is not of the given class.
    target.mCoordinator = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinator'");
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", DeliveryScrollView.class);
    target.mScrollContainer = Utils.findRequiredView(source, R.id.scroll_container, "field 'mScrollContainer'");
    target.mUserNameContainerView = Utils.findRequiredView(source, R.id.user_name_container, "field 'mUserNameContainerView'");
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", TextView.class);
    target.mScheduleCard = Utils.findRequiredView(source, R.id.order_schedule_card, "field 'mScheduleCard'");
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'mScheduleView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressView'", TextView.class);
    target.mCartLoading = Utils.findRequiredView(source, R.id.cart_loading, "field 'mCartLoading'");
    target.mOrderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'mOrderInfoView'", TextView.class);
    target.mSubtotalView = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'mSubtotalView'", TextView.class);
    target.mDeliveryFeeView = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'mDeliveryFeeView'", TextView.class);
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalView'", TextView.class);

    // Reused for every clickable view. Each one follows the same steps: find it, store it in the
    // fragment, remember it here, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.change_user_name_button, "field 'mChangeUserNameButton' and method 'onClickChangeUserName'");
    // castView checks that the found view is a Button. The field name is used only in the error
    // message.
    target.mChangeUserNameButton = Utils.castView(view, R.id.change_user_name_button, "field 'mChangeUserNameButton'", Button.class);
    changeUserNameClickView = view;
    // The handler takes no arguments, so the clicked view is ignored. The debouncing listener
    // drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_address_button, "field 'mChangeAddressButton' and method 'onClickChangeAddress'");
    target.mChangeAddressButton = Utils.castView(view, R.id.change_address_button, "field 'mChangeAddressButton'", Button.class);
    changeAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_schedule_button, "field 'mChangeScheduleButton' and method 'onClickChangeSchedule'");
    target.mChangeScheduleButton = Utils.castView(view, R.id.change_schedule_button, "field 'mChangeScheduleButton'", Button.class);
    changeScheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeSchedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_order_info_button, "field 'mChangeOrderButton' and method 'onClickChangeOrder'");
    target.mChangeOrderButton = Utils.castView(view, R.id.change_order_info_button, "field 'mChangeOrderButton'", Button.class);
    changeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeOrder();
      }
    });
    // The id, field and handler names differ from each other here. Each one must match the layout
    // or the fragment separately.
    view = Utils.findRequiredView(source, R.id.change_invoice_document, "field 'mChangeInvoiceNumber' and method 'onClickInvoiceDocument'");
    target.mChangeInvoiceNumber = Utils.castView(view, R.id.change_invoice_document, "field 'mChangeInvoiceNumber'", Button.class);
    changeInvoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickInvoiceDocument();
      }
    });
    target.mVoucherDiscountContainer = Utils.findRequiredView(source, R.id.voucher_discount_container, "field 'mVoucherDiscountContainer'");
    target.mVoucherDiscountView = Utils.findRequiredViewAsType(source, R.id.voucher_discount, "field 'mVoucherDiscountView'", TextView.class);
    target.mVoucherDivider = Utils.findRequiredView(source, R.id.voucher_divider, "field 'mVoucherDivider'");
    view = Utils.findRequiredView(source, R.id.voucher_button, "field 'mVoucherButton' and method 'onClickVoucher'");
    target.mVoucherButton = Utils.castView(view, R.id.voucher_button, "field 'mVoucherButton'", Button.class);
    voucherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.loyalty_button, "field 'mLoyaltyButton' and method 'onClickLoyalty'");
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.mLoyaltyButton = view;
    loyaltyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLoyalty();
      }
    });
    target.mLoyaltyDescriptionView = Utils.findRequiredViewAsType(source, R.id.loyalty_description, "field 'mLoyaltyDescriptionView'", TextView.class);
    target.mLoyaltyAppliedContainer = Utils.findRequiredView(source, R.id.loyalty_applied_container, "field 'mLoyaltyAppliedContainer'");
    target.mLoyaltyPrizeView = Utils.findRequiredViewAsType(source, R.id.loyalty_prize, "field 'mLoyaltyPrizeView'", TextView.class);
    target.mOrderNotesView = Utils.findRequiredViewAsType(source, R.id.order_notes, "field 'mOrderNotesView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hidden_schedule_order_container, "field 'mHiddenScheduleOrderContainer' and method 'onClickHiddenScheduleOrder'");
    // The container, not the TextView inside it, receives the clicks. The TextView is bound on its
    // own below.
    target.mHiddenScheduleOrderContainer = view;
    hiddenScheduleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHiddenScheduleOrder();
      }
    });
    target.mHiddenScheduleOrder = Utils.findRequiredViewAsType(source, R.id.hidden_schedule_order, "field 'mHiddenScheduleOrder'", TextView.class);
    target.mInvoiceDocumentContainer = Utils.findRequiredView(source, R.id.invoice_document_container, "field 'mInvoiceDocumentContainer'");
    target.mInvoiceDocumentTextView = Utils.findRequiredViewAsType(source, R.id.invoice_document, "field 'mInvoiceDocumentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_button, "field 'mFinishButton' and method 'onClickPayment'");
    // Cast to AppCompatButton, not Button. A click on this button calls onClickPayment.
    target.mFinishButton = Utils.castView(view, R.id.finish_button, "field 'mFinishButton'", AppCompatButton.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPayment();
      }
    });
    target.mTimeEstimateView = Utils.findRequiredViewAsType(source, R.id.time_estimate, "field 'mTimeEstimateView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are nulled first, then the listeners are removed, then target is
    // cleared. Unbind is complete only after all three steps.
    target.mCoordinator = null;
    target.mToolBar = null;
    target.mScrollView = null;
    target.mScrollContainer = null;
    target.mUserNameContainerView = null;
    target.mUserNameView = null;
    target.mScheduleCard = null;
    target.mScheduleView = null;
    target.mAddressView = null;
    target.mCartLoading = null;
    target.mOrderInfoView = null;
    target.mSubtotalView = null;
    target.mDeliveryFeeView = null;
    target.mTotalView = null;
    target.mChangeUserNameButton = null;
    target.mChangeAddressButton = null;
    target.mChangeScheduleButton = null;
    target.mChangeOrderButton = null;
    target.mChangeInvoiceNumber = null;
    target.mVoucherDiscountContainer = null;
    target.mVoucherDiscountView = null;
    target.mVoucherDivider = null;
    target.mVoucherButton = null;
    target.mLoyaltyButton = null;
    target.mLoyaltyDescriptionView = null;
    target.mLoyaltyAppliedContainer = null;
    target.mLoyaltyPrizeView = null;
    target.mOrderNotesView = null;
    target.mHiddenScheduleOrderContainer = null;
    target.mHiddenScheduleOrder = null;
    target.mInvoiceDocumentContainer = null;
    target.mInvoiceDocumentTextView = null;
    target.mFinishButton = null;
    target.mTimeEstimateView = null;

    // Listeners are removed through the private fields, because the fragment's copies of these
    // views were just set to null.
    changeUserNameClickView.setOnClickListener(null);
    changeUserNameClickView = null;
    changeAddressClickView.setOnClickListener(null);
    changeAddressClickView = null;
    changeScheduleClickView.setOnClickListener(null);
    changeScheduleClickView = null;
    changeOrderClickView.setOnClickListener(null);
    changeOrderClickView = null;
    changeInvoiceClickView.setOnClickListener(null);
    changeInvoiceClickView = null;
    voucherClickView.setOnClickListener(null);
    voucherClickView = null;
    loyaltyClickView.setOnClickListener(null);
    loyaltyClickView = null;
    hiddenScheduleOrderClickView.setOnClickListener(null);
    hiddenScheduleOrderClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;

    this.target = null;
  }
}
