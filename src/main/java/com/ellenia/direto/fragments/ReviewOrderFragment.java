/*
 * Shows the order review screen and drives checkout. Its state fields hold what the presenter last
 * pushed, such as name, address, fees, wait times, voucher, loyalty, schedule, invoice and payment
 * options, and ReviewOrderFragment$$Icepick saves them across recreation. The presenter calls the
 * public setters, which write the field and then update a view if one is bound; setupViews
 * re-applies the saved fields once the views are bound. User actions go back to the presenter,
 * many of them wrapped in whenStoreLoaded. A tap on the finish button passes through
 * minimum-order, store-hours, scroll, payment-choice and login checks before submitOrder.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.interfaces.presenters.ReviewOrderPresenterInterface;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.presenters.ReviewOrderPresenter;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$17;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$21;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$23;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$24;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$25;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.ScheduleOrderUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.direto.widgets.DeliveryScrollView;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

/**
 * scheduleOrder hands this fragment to ScheduleOrderUtil. onScheduleSelected, the
 * OrderSchedulerFragmentInterface callback, forwards a chosen date to the presenter.
 */
public class ReviewOrderFragment extends BaseFragment implements OrderSchedulerFragmentInterface {

	/**
	 * Static, so the fade-in in hideProgress runs once while the class stays loaded and not once
	 * per fragment. Later instances show the button without the fade.
	 */
	private static boolean animatedFinishButton = false;

	@BindView(R.id.scroll_container)
	View mScrollContainer;

	@BindView(com.facebook.R.id.scrollView)
	DeliveryScrollView mScrollView;

	@BindView(R.id.coordinatorLayout)
	View mCoordinator;

	@BindView(R.id.finish_button)
	AppCompatButton mFinishButton;

	@BindView(R.id.address)
	TextView mAddressView;

	@BindView(R.id.user_name)
	TextView mUserNameView;

	@BindView(R.id.delivery_fee)
	TextView mDeliveryFeeView;

	@BindView(R.id.order_schedule_card)
	View mScheduleCard;

	@BindView(R.id.schedule)
	TextView mScheduleView;

	@BindView(R.id.user_name_container)
	View mUserNameContainerView;

	@BindView(R.id.voucher_discount)
	TextView mVoucherDiscountView;

	@BindView(R.id.loyalty_prize)
	TextView mLoyaltyPrizeView;

	@BindView(R.id.loyalty_description)
	TextView mLoyaltyDescriptionView;

	@BindView(R.id.time_estimate)
	TextView mTimeEstimateView;

	@BindView(R.id.voucher_discount_container)
	View mVoucherDiscountContainer;

	@BindView(R.id.loyalty_applied_container)
	View mLoyaltyAppliedContainer;

	@BindView(R.id.loyalty_button)
	View mLoyaltyButton;

	@BindView(R.id.order_info)
	TextView mOrderInfoView;

	@BindView(R.id.change_user_name_button)
	Button mChangeUserNameButton;

	@BindView(R.id.change_order_info_button)
	Button mChangeOrderButton;

	@BindView(R.id.change_address_button)
	Button mChangeAddressButton;

	@BindView(R.id.cart_loading)
	View mCartLoading;

	@BindView(R.id.voucher_divider)
	View mVoucherDivider;

	@BindView(R.id.voucher_button)
	Button mVoucherButton;

	@BindView(R.id.order_notes)
	public TextView mOrderNotesView;

	@BindView(R.id.change_schedule_button)
	Button mChangeScheduleButton;

	@BindView(R.id.hidden_schedule_order)
	TextView mHiddenScheduleOrder;

	@BindView(R.id.hidden_schedule_order_container)
	View mHiddenScheduleOrderContainer;

	@BindView(R.id.total)
	TextView mTotalView;

	@BindView(R.id.subtotal)
	public TextView mSubtotalView;

	@BindView(R.id.invoice_document)
	TextView mInvoiceDocumentTextView;

	@BindView(R.id.invoice_document_container)
	View mInvoiceDocumentContainer;

	@BindView(R.id.change_invoice_document)
	Button mChangeInvoiceNumber;

	@BindView(R.id.toolbar)
	Toolbar mToolBar;

	private Analytics analytics;

	@State
	protected String mColor;

	@State
	protected String mUserName;

	@State
	protected String mAddress;

	@State
	protected String mDeliveryFee;

	@State
	protected boolean mIsLogged;

	@State
	protected String mVoucherPrize;

	@State
	protected String mLoyaltyDescription;

	@State
	String mLoyaltyAppliedDescription;

	@State
	String mTotal;

	@State
	protected Integer mMinWait;

	@State
	protected Integer mMaxWait;

	@State
	protected Integer mTakeoutTime;

	/**
	 * Finish button mode, read by updateFinishButton, hideProgress and onClickPayment: 0 is
	 * loading and not clickable, 1 means the subtotal is below mMinimumOrder, 2 means ready to
	 * continue. Apart from state restore, only setMinimumOrder changes it, and only to 1 or 2.
	 */
	@State
	protected int mFinishButtonState = 0;

	//indicates whether user has scrolled ~ to the bottom of the screen
	@State
	protected boolean mScrolledToBottom;

	@State
	String mScheduledDescription;

	/**
	 * Payment choice, 0 while nothing is chosen. onClickPayment or its dialog sets it to 1 or 2,
	 * and startPaymentActivity opens the online payment screen for 1 and the payment methods
	 * screen for any other value. A failed login and each startPaymentActivity call reset it to 0.
	 */
	@State
	protected int mPaymentPreference = 0;

	@State
	protected boolean mShowOnlinePaymentOption;

	@State
	protected boolean mShowOfflinePaymentOption;

	@State
	protected ArrayList<BusinessHour> mBusinessHours;

	/**
	 * Unformatted total, kept beside the text in mTotal so the begin_checkout event can log a
	 * number. onClickPayment unboxes it, so it must not be null by then.
	 */
	@State
	protected Double mTotalPrice = 0.0;

	@State
	protected Double mMinimumOrder = 0.0;

	@State
	protected boolean mHasTakeOut;

	@State
	protected boolean mIsTakeout;

	@State
	protected Invoice mInvoice;

	/**
	 * Holds the last dialog from showWaitingDialog or showFeeChanged. dismissDialog,
	 * startPaymentActivity and onDestroyView are the places that close it.
	 */
	public AlertDialog currentDialog;

	/**
	 * Set only by initializeLoginReceiver and unregistered in onDestroyView; it stays null if
	 * initializeLoginReceiver is never called.
	 */
	public BroadcastReceiver broadcastReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = Analytics.create(getActivity());

		// Business hours come only from the business_hour argument. If that key is missing and the
		// field is null or empty, onClickPayment shows a generic error instead of continuing.
		if (getArguments() != null &&
				  getArguments().containsKey("business_hour")) {
			mBusinessHours = getArguments()
					  .getParcelableArrayList("business_hour");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_review_order, container, false);
	}

	@Override
	protected BasePresenter createPresenter() {
		// Every presenter cast in this class, to ReviewOrderPresenter or
		// ReviewOrderPresenterInterface, depends on the object created here.
		return new ReviewOrderPresenter();
	}

	@Override
	protected void setupViews() {
		mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(mColor));
		mToolBar.setTitle(getResources().getString(R.string.your_order));

		mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(mColor));

		((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mToolBar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

		// The change buttons take the raw parsed mColor here; applyColor later repaints them with
		// a contrast-adjusted version of it.
		mChangeUserNameButton.setTextColor(ColorUtil.parseColorSafe(mColor));
		mChangeAddressButton.setTextColor(ColorUtil.parseColorSafe(mColor));
		mChangeOrderButton.setTextColor(ColorUtil.parseColorSafe(mColor));
		mChangeScheduleButton.setTextColor(ColorUtil.parseColorSafe(mColor));
		mHiddenScheduleOrder.setTextColor(ColorUtil.parseColorSafe(mColor));
		mChangeInvoiceNumber.setTextColor(ColorUtil.parseColorSafe(mColor));

		// Runs before the name text below: a logged-out user gets the login prompt here, and a
		// logged-in user's saved name is written just after.
		updateUserNameView();

		// The saved voucher, loyalty and schedule values are re-applied only when non-empty. A
		// fresh fragment keeps the layout's default visibility for those rows.
		if (mVoucherPrize != null && !mVoucherPrize.isEmpty()) {
			mVoucherDiscountContainer.setVisibility(View.VISIBLE);
			mVoucherDiscountView.setText(mVoucherPrize);
		}

		if (mLoyaltyDescription != null && !mLoyaltyDescription.isEmpty()) {
			mLoyaltyDescriptionView.setVisibility(View.VISIBLE);
			mLoyaltyDescriptionView.setText(mLoyaltyDescription);
		}

		if (mScheduledDescription != null && !mScheduledDescription.isEmpty()) {
			setScheduledDescription(mScheduledDescription);
		}

		if (mIsLogged) {
			mUserNameView.setText(mUserName);
		}
		mAddressView.setText(mAddress);
		mDeliveryFeeView.setText(mDeliveryFee);
		updateTimeEstimate();

		// Every edit sends the full notes text to the presenter through whenStoreLoaded, so each
		// keystroke causes one call.
		mOrderNotesView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				((ReviewOrderPresenter) presenter).whenStoreLoaded(
										  ReviewOrderPresenter$$Lambda$21.lambdaFactory$(((ReviewOrderPresenter) presenter),
												mOrderNotesView.getText().toString()));
			}
		});

		// Losing focus hides the soft keyboard. The check skips this once the notes view field is
		// null.
		mOrderNotesView.setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus && mOrderNotesView != null) {
				InputMethodManager imm = (InputMethodManager)
						  getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		});

		// Scroll events feed checkScrolledToBottom, which sets mScrolledToBottom for
		// onClickPayment.
		mScrollView.setScrollListener(y -> checkScrolledToBottom(y));

		// Draws the button from the saved mode, so after recreation it returns as loading,
		// minimum-order or next.
		updateFinishButton();
	}

	/**
	 * Sets mScrolledToBottom once the visible bottom reaches 90% of the content height, and never
	 * clears it here. Example: content 2000 px and viewport 800 px give a threshold of 1800,
	 * reached at y = 1000.
	 */
	void checkScrolledToBottom(int y) {
		if ((y + mScrollView.getMeasuredHeight() >= mScrollContainer.getMeasuredHeight() * 0.9)
				  && !mScrolledToBottom) {
			mScrolledToBottom = true;
		}
	}

	/**
	 * Logged in: the row is not clickable and the change-name button shows, while callers write
	 * the name itself. Logged out: tapping the row opens login, the text becomes the login prompt
	 * and the change button is hidden.
	 */
	private void updateUserNameView() {
		if (mIsLogged) {
			mUserNameContainerView.setClickable(false);
			mUserNameContainerView.setVisibility(View.VISIBLE);
			mChangeUserNameButton.setVisibility(View.VISIBLE);
			return;
		}
		mUserNameContainerView.setClickable(true);
		mUserNameContainerView.setOnClickListener(
				  v -> startActivity(IntentsFactory.openLogin(getActivity()))
		);
		mUserNameView.setText(R.string.login_to_order);
		mChangeUserNameButton.setVisibility(View.GONE);
	}

	/**
	 * Updates the time estimate from the takeout or wait times.
	 */
	private void updateTimeEstimate() {
		// The view check lets setAddress and setWaitTimes store their values when no view is
		// bound; setupViews calls this method again once the views are bound.
		if (mTimeEstimateView != null) {
			String estimate = "";
			// Takeout shows one time, picked by Utils.coalesce from takeout time, max wait and 0
			// in that order. Delivery shows a min-max range only when both waits are known;
			// otherwise the text is cleared to empty.
			if (mIsTakeout && (mTakeoutTime != null || mMaxWait != null)) {
				Integer time = Utils.coalesce(new Integer[]{mTakeoutTime, mMaxWait, 0});
				estimate = getString(R.string.time_estimate_single, time);
			} else if (mMinWait != null && mMaxWait != null) {
				estimate = getString(R.string.time_estimate, mMinWait, mMaxWait);
			}
			mTimeEstimateView.setText(estimate);
		}
	}

	private void updateFinishButton() {
		switch (mFinishButtonState) {
			case 0:
				mFinishButton.setClickable(false);
				mFinishButton.setText(getString(R.string.loading));
				mFinishButton.setSupportBackgroundTintList(ColorStateList.valueOf(
						  android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.gray)));
				break;
			// Mode 1 stays clickable so that onClickPayment can explain the minimum order; the
			// label shows that minimum formatted as currency.
			case 1:
				mFinishButton.setClickable(true);
				mFinishButton.setText(getString(R.string.minimum_order_of,
						  TextHelper.formatCurrency(getActivity(), mMinimumOrder)));
				mFinishButton.setSupportBackgroundTintList(ColorStateList.valueOf(
						  android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.gray)));
				break;
			case 2:
				mFinishButton.setClickable(true);
				mFinishButton.setText(getString(R.string.next));
				mFinishButton.setSupportBackgroundTintList(ColorStateList.valueOf(
						  android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.green)));
				break;
			// Any other value leaves the button as it is.
			default:
				break;
		}
	}

	/**
	 * The button is hidden and disabled while loading; hideProgress brings it back.
	 */
	@Override
	public void showProgress() {
		mCartLoading.setVisibility(View.VISIBLE);
		mFinishButton.setVisibility(View.INVISIBLE);
		mFinishButton.setClickable(false);
	}

	@Override
	public void hideProgress() {
		mCartLoading.setVisibility(View.GONE);
		mFinishButton.setVisibility(View.VISIBLE);
		// Clickable again unless the button is still in loading mode 0, which matches
		// updateFinishButton.
		mFinishButton.setClickable(mFinishButtonState != 0);
		// Fades the button in only on the first hideProgress since the class was loaded; see
		// animatedFinishButton.
		if (!animatedFinishButton){
			animatedFinishButton = true;
			mFinishButton.setAlpha(0);
			mFinishButton.animate().alpha(1f).start();
		}
	}

	@Override
	public void showMessage(String message) {
		// message must be non-null, since isEmpty is called on it; empty strings show nothing.
		if (!message.isEmpty()) {
			Snackbar.make(mCoordinator, message, Snackbar.LENGTH_LONG).show();
		}
	}

	public final void setTotalPrice(Double price) {
		// Number format follows the device locale, but the currency code comes from the currency
		// string resource, so the currency stays fixed while separators follow the locale.
		// Currency.getInstance throws IllegalArgumentException if that code is not a valid ISO
		// 4217 code.
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
		format.setCurrency(Currency.getInstance(getActivity().getString(R.string.currency)));
		// mTotalPrice keeps the number for the checkout event; mTotal keeps the text that is saved
		// across recreation.
		mTotalPrice = price;
		mTotal = format.format(price);
		mTotalView.setText(mTotal);
	}

	@OnClick(R.id.change_schedule_button)
	public void onClickChangeSchedule() {
		// While the store is open the user chooses between ordering now, which runs the presenter
		// action from ReviewOrderPresenter$$Lambda$17, and scheduling. While it is closed the
		// scheduler opens straight away.
		if (((ReviewOrderPresenter) presenter).isStoreOpenNow()) {
			new AlertDialog.Builder((AppCompatActivity) getActivity())
					  .setMessage(getString(R.string.schedule_order_question))
					  .setPositiveButton(R.string.order_now, (dialog, which) -> {
						  dialog.dismiss();
						  ((ReviewOrderPresenter)presenter).whenStoreLoaded(ReviewOrderPresenter$$Lambda$17.lambdaFactory$(((ReviewOrderPresenter)presenter)));
					  })
					  .setNeutralButton(R.string.schedule_order, (dialog, which) -> {
						  dialog.dismiss();
						  scheduleOrder();
					  })
					  .setCancelable(true)
					  .show();
		} else {
			scheduleOrder();
		}
	}

	void scheduleOrder() {
		// A new ScheduleOrderUtil is built on each call, with this fragment as its target.
		ScheduleOrderUtil scheduleOrderUtil = new ScheduleOrderUtil(this);
		scheduleOrderUtil.showScheduleOrderFragment();
	}

	@Override
	public void onScheduleSelected(Calendar scheduledDate) {
		((ReviewOrderPresenter)presenter).whenStoreLoaded(ReviewOrderPresenter$$Lambda$23.lambdaFactory$(((ReviewOrderPresenter)presenter), scheduledDate));
	}

	public final void showWaitingDialog() {
		// Not cancelable, so back and outside taps cannot close it. It stays until dismissDialog,
		// startPaymentActivity or onDestroyView dismisses it.
		currentDialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
				  .setMessage(R.string.still_waiting_for_server_response)
				  .setCancelable(false)
				  .show();
	}

	public final void dismissDialog() {
		// Skipped when the fragment is not added. The field is cleared only when a dialog was
		// actually dismissed here.
		if (isAdded() && currentDialog != null && currentDialog.isShowing()) {
			currentDialog.dismiss();
			currentDialog = null;
		}
	}

	@OnClick(R.id.finish_button)
	public void onClickPayment() {
		// Checks run in order and the first match wins: below minimum, missing business hours,
		// closed with scheduling, closed without scheduling, then checkout. An open store, or an
		// order that already has a scheduled date, goes straight to checkout.
		if (mFinishButtonState == 1) {
			new AlertDialog.Builder((AppCompatActivity) getActivity())
					  .setMessage(getString(R.string.minimum_order_description,
								 TextHelper.formatCurrency(getActivity(), mMinimumOrder)))
					  .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
					  .setCancelable(true)
					  .show();
		} else if (mBusinessHours == null || mBusinessHours.isEmpty()) {
			// A fresh Throwable gives the log a stack trace of where the empty hours were found.
			Timber.e(new Throwable(), "null or empty business hours");
			showMessage(getString(R.string.generic_error));
		} else if (!((ReviewOrderPresenter)presenter).isStoreOpenNow() && ((ReviewOrderPresenter)presenter).store.isSchedulingAvailable() && !((ReviewOrderPresenter)presenter).hasScheduledDate()) {
			// An empty label from getCurrentShiftLabel selects the plain closed message; otherwise
			// the label fills in the will-open-at text.
			String staticShift = BusinessHour.getCurrentShiftLabel(mBusinessHours);
			String alertContent;
			if (staticShift.isEmpty()) {
				alertContent = getString(R.string.store_closed_with_scheduled_order);
			} else {
				alertContent = getString(R.string.store_will_open_at_with_scheduled_order,
						  staticShift);
			}
			new AlertDialog.Builder((AppCompatActivity) getActivity())
					  .setTitle(R.string.store_unavailable_now)
					  .setMessage(alertContent)
					  .setPositiveButton(R.string.come_back_later, (dialog, which) -> dialog.dismiss())
					  .setNeutralButton(R.string.schedule_order, (dialog, which) -> {
						  dialog.dismiss();
						  scheduleOrder();
					  })
					  .create()
					  .show();
		} else if (!((ReviewOrderPresenter)presenter).isStoreOpenNow() && !((ReviewOrderPresenter)presenter).store.isSchedulingAvailable() && !((ReviewOrderPresenter)presenter).hasScheduledDate()) {
			String staticShift = BusinessHour.getCurrentShiftLabel(mBusinessHours);
			String alertContent;
			if (staticShift.isEmpty()) {
				alertContent = getString(R.string.store_closed);
			} else {
				alertContent = getString(R.string.store_will_open_at, staticShift);
			}
			new AlertDialog.Builder((AppCompatActivity) getActivity())
					  .setTitle(R.string.store_unavailable_now)
					  .setMessage(alertContent)
					  .setPositiveButton(R.string.come_back_later, (dialog, which) -> dialog.dismiss())
					  .create()
					  .show();
		} else {
			// Remaining scroll distance is content height minus viewport minus current offset.
			// Example: 2000 - 800 - 900 = 300, so the first tap scrolls to 1200 and only a second
			// tap checks out.
			int diffY = mScrollContainer.getMeasuredHeight() - mScrollView.getMeasuredHeight() - mScrollView.getScrollY();
			//if user hasn't scrolled to the bottom yet, bring him there first
			if (!mScrolledToBottom && diffY > 10) {
				mScrollView.smoothScrollTo(0, mScrollView.getScrollY() + diffY);
				// Set at once, so the next tap checks out even if the smooth scroll does not
				// finish.
				mScrolledToBottom = true;
			} else {
				mScrolledToBottom = true;
				//Log begin checkout event
				double totalPrice = mTotalPrice;
				Bundle bundle = new Bundle();
				bundle.putDouble("value", totalPrice);
				// The event's currency code comes from the same resource that setTotalPrice
				// formats with.
				bundle.putString("currency", analytics.context.getString(R.string.currency));
				analytics.firebaseAnalytics.logEvent("begin_checkout", bundle);
				// Without the offline option the choice is fixed at 1. With both options and no
				// choice yet, a dialog asks: pay_online calls selectOfflinePayment (1) and
				// pay_on_delivery calls selectOnlinePayment (2). In every other case the current
				// preference is kept.
				if (!mShowOfflinePaymentOption){
					mPaymentPreference = 1;
				} else if (mShowOnlinePaymentOption && mPaymentPreference == 0) {
					new AlertDialog.Builder((AppCompatActivity) getActivity())
							.setTitle(R.string.payment_method)
							.setMessage(R.string.how_would_you_like_to_pay)
							.setPositiveButton(R.string.pay_online, (dialog, which) -> {
								selectOfflinePayment();
							})
							.setNegativeButton(R.string.pay_on_delivery, (dialog, which) -> {
								selectOnlinePayment();
							})
							.setCancelable(true)
							.show();
					// Returns so that login and submit wait for the dialog. Cancelling it leaves
					// the preference at 0 and submits nothing.
					return;
				}
				ensureLoggedIn();
			}
		}
	}

	void selectOfflinePayment(){
		mPaymentPreference = 1;
		ensureLoggedIn();
	}

	void selectOnlinePayment(){
		mPaymentPreference = 2;
		ensureLoggedIn();
	}

	/**
	 * Logged-in users submit at once. Others go through the login screen and submit only on
	 * RESULT_OK; any other result sets the payment choice back to 0, so the next attempt asks
	 * again.
	 */
	private void ensureLoggedIn() {
		if (mIsLogged) {
			submitOrder();
		} else {
			startActivityObservable(IntentsFactory.openLogin((AppCompatActivity) getActivity()))
					  .doOnNext(result -> {
						  // Works on the fragment carried in the result, not on the enclosing
						  // instance.
						  ReviewOrderFragment fragment = (ReviewOrderFragment) result.fragment;
						  if (result.resultCode == Activity.RESULT_OK) {
							  fragment.submitOrder();
						  } else {
							  fragment.mPaymentPreference = 0;
						  }
					  })
					  .subscribe();
		}
	}

	/**
	 * Clears pendingRefresh, then hands the presenter's ReviewOrderPresenter$$Lambda$25 action to
	 * whenStoreReady. DismissPresenterListener sets the flag back to true when its dialog is
	 * dismissed.
	 */
	final void submitOrder() {
		((ReviewOrderPresenter)presenter).pendingRefresh = false;
		((ReviewOrderPresenter)presenter).whenStoreReady(ReviewOrderPresenter$$Lambda$25.lambdaFactory$(((ReviewOrderPresenter)presenter)));
	}

	/**
	 * Start payment activity
	 */
	public final void startPaymentActivity(){
		// An open dialog, such as the fee-changed one, is dismissed before the next screen opens.
		if (currentDialog != null && currentDialog.isShowing()) {
			currentDialog.dismiss();
		}
		if (mPaymentPreference == 1) {
			startActivity(IntentsFactory.openOnlinePayment(getActivity()));
		} else {
			startActivity(IntentsFactory.openPaymentMethods(getActivity()));
		}
		// Reset after launching, so a later checkout starts with no choice made.
		mPaymentPreference = 0;
	}

	public final void showFeeChanged(String oldTotal, String newTotal) {
		// Stored in currentDialog so that onDestroyView can close it. Only its OK button continues
		// to startPaymentActivity; dismissing it any other way leaves the user on this screen.
		currentDialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
				  .setMessage(getString(R.string.delivery_fee_changed, oldTotal, newTotal))
				  .setPositiveButton(R.string.ok, (dialog, which) -> startPaymentActivity())
				  .show();
	}

	@OnClick(R.id.change_user_name_button)
	public void onClickChangeUserName() {
		View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_name, null, false);
		EditText editText = (EditText) customLayout.findViewById(R.id.name);
		editText.setText(mUserName);
		// The typed name goes to the presenter as it is, even when empty. This button does not
		// change mUserName; that happens only through setUserName.
		AlertDialog dialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
				  .setTitle(getResources().getString(R.string.change_name))
				  .setView(customLayout)
				  .setPositiveButton(getResources().getString(R.string.change), (dialog2, which) -> {
					  ((ReviewOrderPresenter) presenter).setUserName(editText.getText().toString());
				  })
				  .setNegativeButton(getResources().getString(R.string.cancel), (dialog1, which) -> {
				  }).show();
		dialog.show();
		// Keeps the soft keyboard open while the name field has focus.
		editText.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				Window window = dialog.getWindow();
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
		});
	}

	@OnClick(R.id.change_address_button)
	public void onClickChangeAddress() {
		// Stores with takeout let the user choose delivery, which opens the address picker, or
		// takeout, which sends the presenter an address with only its id set, to 1. Other stores
		// go straight to the picker.
		if (mHasTakeOut) {
			new AlertDialog.Builder((AppCompatActivity) getActivity())
					  .setTitle(R.string.delivery_method)
					  .setMessage(R.string.delivery_method_description)
					  .setPositiveButton(R.string.delivery_method_conventional,
								 (dialog, which) -> {
									 dialog.dismiss();
									 startChangeAddress();
								 }
					  )
					  .setNegativeButton(R.string.delivery_method_takeout,
								 (dialog, which) -> {
									 dialog.dismiss();
									 Address takeoutAddress = Address.builder().setId(1L).build();
									 ((ReviewOrderPresenter) presenter)
												.updateAddress(takeoutAddress);
								 }
					  ).setCancelable(true).show();
		} else {
			startChangeAddress();
		}
	}

	public final void startChangeAddress() {
		// Null result data leaves the address unchanged. Otherwise the resultAddress extra goes to
		// the presenter of the fragment carried in the result.
		startActivityObservable(IntentsFactory
				  .openAddressParent(getActivity(), false))
				  .doOnNext(result -> {
					  ReviewOrderFragment fragment = (ReviewOrderFragment) result.fragment;
					  Intent data = result.data;
					  if (data != null) {
						  Address address = data.getParcelableExtra("resultAddress");
						  ((ReviewOrderPresenter) fragment.presenter).updateAddress(address);
					  }
				  })
				  .subscribe();
	}

	@OnClick(R.id.change_order_info_button)
	public void onClickChangeOrder() {
		EditCartFragment fragment = (EditCartFragment) EditCartFragment
				  .instantiate(getActivity(), EditCartFragment.class.getName());
		fragment.show(getChildFragmentManager(), fragment.getTag()); // the sheet's removal and edit answer only a ReviewOrderFragment parent
	}

	@OnClick(R.id.voucher_button)
	public void onClickVoucher() {
		View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_voucher, null, false);
		EditText editText = (EditText) customLayout.findViewById(R.id.voucher);
		// Unlike the invoice dialog, this positive button keeps the default dismiss. The dialog
		// therefore closes even for an empty code, and only a Snackbar reports the problem.
		AlertDialog dialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
				.setTitle(getResources().getString(R.string.discount_voucher))
				.setView(customLayout)
				.setPositiveButton(getResources().getString(R.string.use_voucher_code), (dialog2, which) -> {
					if (!editText.getText().toString().isEmpty()) {
						((ReviewOrderPresenterInterface) presenter).applyCoupon(editText.getText().toString());
					} else {
						showMessage(getResources().getString(R.string.invalid_voucher_code));
					}
				})
				.setNegativeButton(getResources().getString(R.string.cancel), (dialog1, which) -> {
				}).show();

		editText.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				Window window = dialog.getWindow();
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
		});
	}

	@OnClick(R.id.loyalty_button)
	public void onClickLoyalty() {
		((ReviewOrderPresenterInterface) presenter).applyLoyalty();
	}

	@OnClick(R.id.hidden_schedule_order)
	public void onClickHiddenScheduleOrder() {
		scheduleOrder();
	}

	/**
	 * Shows the voucher message in a Snackbar and sets the voucher discount.
	 *
	 * @param message The snack notification description
	 * @param prize The corresponding voucher prize
	 */
	public final void showVoucherError(String message, String prize) {
		// Reports the message and still records the prize text, which also makes the discount row
		// visible.
		showMessage(message);
		setVoucherDiscount(prize);
	}

	/**
	 * Sets the voucher discount description and shows it to the user
	 *
	 * @param prize the right description corresponding to the user's use of the voucher
	 */
	public final void setVoucherDiscount(String prize) {
		// Stored so that setupViews can show it again after recreation, where it is shown only if
		// non-empty.
		mVoucherPrize = prize;
		mVoucherDiscountContainer.setVisibility(View.VISIBLE);
		mVoucherDiscountView.setText(mVoucherPrize);
	}

	/**
	 * Hides the voucher button with divider
	 */
	public final void hideVoucherButton() {
		mVoucherButton.setVisibility(View.GONE);
		mVoucherDivider.setVisibility(View.GONE);
	}

	/**
	 * Hides the voucher discount container
	 */
	public final void hideVoucherDiscount(){
		mVoucherDiscountContainer.setVisibility(View.GONE);
	}

	/**
	 * Shows the applied loyalty prize and hides the loyalty button.
	 * @param description the description of the applied loyalty prize
	 */
	public final void setLoyaltyApplied(String description){
		mLoyaltyAppliedDescription = description;
		// The visibility swap is animated only on KitKat and later, where TransitionManager
		// exists; older devices switch at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			TransitionManager.beginDelayedTransition(mScrollView);
		}
		mLoyaltyAppliedContainer.setVisibility(View.VISIBLE);
		mLoyaltyButton.setVisibility(View.GONE);
		mLoyaltyPrizeView.setText(mLoyaltyAppliedDescription);
	}

	/**
	 * Applies the given color to the layout elements
	 *
	 * @param color the hex color
	 */
	public final void applyColor(String color) {
		// Each view is null-checked so this can run when no view is bound. The color is stored so
		// setupViews can apply it later.
		mColor = color;

		StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.parseColorSafe(mColor), true);

		if (mToolBar != null) {
			mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(mColor));
		}

		// Here the buttons get the parsed color adjusted by ColorUtil.adjustForContrast against
		// white, while setupViews uses the unadjusted color. This method also colors the voucher
		// button and the loyalty description, which setupViews leaves alone.
		int contrastColor = ColorUtil.adjustForContrast(
				  ColorUtil.parseColorSafe(mColor),
				  android.support.v4.content.ContextCompat.getColor(getContext(), R.color.white));

		if (mChangeUserNameButton != null) {
			mChangeUserNameButton.setTextColor(contrastColor);
		}
		if (mChangeAddressButton != null) {
			mChangeAddressButton.setTextColor(contrastColor);
		}
		if (mChangeScheduleButton != null) {
			mChangeScheduleButton.setTextColor(contrastColor);
		}
		if (mChangeOrderButton != null) {
			mChangeOrderButton.setTextColor(contrastColor);
		}
		if (mVoucherButton != null) {
			mVoucherButton.setTextColor(contrastColor);
		}
		if (mLoyaltyDescriptionView != null) {
			mLoyaltyDescriptionView.setTextColor(contrastColor);
		}
		if (mHiddenScheduleOrder != null) {
			mHiddenScheduleOrder.setTextColor(contrastColor);
		}
		if (mChangeInvoiceNumber != null) {
			mChangeInvoiceNumber.setTextColor(contrastColor);
		}
	}

	/**
	 * Sets the user name to the view and marks the user as logged in
	 *
	 * @param userName the new user name
	 */
	public final void setUserName(String userName) {
		mUserName = userName;
		// A name implies a login: updateUserNameView switches the row to its logged-in form before
		// the name is written into it.
		mIsLogged = true;
		updateUserNameView();
		if (mUserNameView != null) {
			mUserNameView.setText(mUserName);
		}
	}

	/**
	 * Sets the user as logged out and adjusts clicking behavior based on state.
	 */
	public final void setLoggedOut() {
		mIsLogged = false;
		updateUserNameView();
	}

	/**
	 * Sets the actual or new address to review
	 *
	 * @param actualAddress The actual address or the new address
	 * @param isTakeout boolean value to decide whether order is takeout or not
	 */
	public final void setAddress(String actualAddress, boolean isTakeout) {
		mAddress = actualAddress;
		mIsTakeout = isTakeout;
		// The takeout flag feeds updateTimeEstimate, so switching between delivery and takeout
		// changes the estimate at once.
		if (mAddressView != null) {
			mAddressView.setText(mAddress);
		}
		updateTimeEstimate();
	}

	/**
	 * Sets the delivery fee, zero when none is given
	 *
	 * @param deliveryFee the money corresponding to the delivery fee
	 */
	public final void setDeliveryFee(Double deliveryFee) {
		// Null becomes 0, so the row shows a zero fee in currency format instead of staying blank.
		deliveryFee = (deliveryFee != null) ? deliveryFee : 0;
		mDeliveryFee = TextHelper.formatCurrency(getActivity(), deliveryFee);
		if (mDeliveryFeeView != null) {
			mDeliveryFeeView.setText(mDeliveryFee);
		}
	}

	/**
	 * Sets the loyalty description obtained from the loyalty response.
	 * @param description the message that shall be displayed in the button
	 */
	public final void setLoyaltyDescription(String description) {
		mLoyaltyDescription = description;
		// Needs bound views, as there is no null check before these calls.
		mLoyaltyDescriptionView.setText(mLoyaltyDescription);
		mLoyaltyButton.setVisibility(View.VISIBLE);
	}

	public final void hideLoyaltyButton() {
		mLoyaltyButton.setVisibility(View.GONE);
	}

	public final void initializeLoginReceiver() {
		broadcastReceiver = new ReviewOrderFragmentReceiver(this);
		// Listens only for the broadcast_login action on the local broadcast bus; each one
		// received makes the presenter reload the review.
		LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).registerReceiver(broadcastReceiver, new IntentFilter("broadcast_login"));
	}

	@Override
	public void onDestroyView() {
		// Unregisters the login receiver and closes the last stored dialog before the base class
		// tears down the view.
		if (broadcastReceiver != null) {
			LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).unregisterReceiver(broadcastReceiver);
		}
		if (currentDialog != null && currentDialog.isShowing()){
			currentDialog.dismiss();
		}
		super.onDestroyView();
	}

	/**
	 * These setters only change flags that onClickPayment reads; nothing is redrawn.
	 */
	public final void showOnlinePaymentOption() {
		mShowOnlinePaymentOption = true;
	}

	public final void showOfflinePaymentOption(){
		mShowOfflinePaymentOption = true;
	}

	public final void hideOfflinePaymentOption(){
		mShowOfflinePaymentOption = false;
	}

	/**
	 * Method used to set correct minimum order values based on subtotal
	 * @param minimum minimum required a purchase
	 * @param subtotal the order subtotal
	 */
	public final void setMinimumOrder(Double minimum, Double subtotal) {
		mMinimumOrder = minimum;
		// Both values must be non-null because they are unboxed. Example: minimum 20.00 with
		// subtotal 15.00 gives mode 1, and subtotal 25.00 gives mode 2. An empty cart with minimum
		// 0 still gives mode 1, because its subtotal is below 0.01.
		if (subtotal >= 0.01 && subtotal >= minimum) {
			mFinishButtonState = 2;
		} else {
			mFinishButtonState = 1;
		}
		updateFinishButton();
	}

	public final void setTakeoutInfo (boolean hasTakeout, Integer takeoutTime){
		// Stores the values only; the estimate text changes on the next updateTimeEstimate, such
		// as one from setAddress or setWaitTimes.
		mHasTakeOut = hasTakeout;
		mTakeoutTime = takeoutTime;
	}

	/**
	 * Shows the schedule card with the given description
	 *
	 * @param text the scheduled description
	 */
	public final void setScheduledDescription(String text) {
		mScheduledDescription = text;
		// The text is stored even when the views are unbound, and setupViews shows the card later
		// if the text is non-empty.
		if (mScheduleCard != null && mScheduleView != null) {
			mScheduleCard.setVisibility(View.VISIBLE);
			mScheduleView.setText(mScheduledDescription);
		}
	}

	public final void hideScheduleCard() {
		if (mScheduleCard != null) {
			mScheduleCard.setVisibility(View.GONE);
		}
	}

	public final void showHiddenSchedule() {
		mHiddenScheduleOrderContainer.setVisibility(View.VISIBLE);
	}

	public final void hideHiddenSchedule() {
		mHiddenScheduleOrderContainer.setVisibility(View.GONE);
	}

	@Override
	protected View getAnchorView() {
		return mCoordinator;
	}

	public final void setWaitTimes(Integer minWait, Integer maxWait) {
		// Either value may be null; updateTimeEstimate then shows the takeout time, a range or
		// empty text.
		mMinWait = minWait;
		mMaxWait = maxWait;
		updateTimeEstimate();
	}

	/**
	 * Displays the invoice document text view based on the invoice passed.
	 *
	 * @param invoice the invoice model instance.
	 */
	public final void setInvoice(Invoice invoice) {
		// invoice must be non-null, since its getters are called; clearInvoice is how an invoice
		// is removed.
		mInvoice = invoice;
		// Render the document if the invoice is registered (1) and the document isn't empty.
		// Otherwise, show the placeholder.
		if (Integer.valueOf(1).equals(invoice.getIsRegisteredInvoice())
				  && !invoice.getRegisteredDocumentOrEmpty().isEmpty()) {
			mInvoiceDocumentTextView.setText(invoice.getRegisteredDocumentOrEmpty());
		} else {
			mInvoiceDocumentTextView.setText(R.string.invoice_document_placeholder);
		}
		// The container is shown in both cases, with either the document or the placeholder.
		mInvoiceDocumentContainer.setVisibility(View.VISIBLE);
	}

	public final void clearInvoice() {
		// Hides the invoice row completely, whereas setInvoice always shows it.
		mInvoice = null;
		mInvoiceDocumentContainer.setVisibility(View.GONE);
	}

	/**
	 * Launches the change invoice document dialog by inflating the corresponding layout into it.
	 */
	@OnClick(R.id.invoice_document_container)
	public void onClickInvoiceDocument() {
		View customLayout = LayoutInflater.from(getContext())
				  .inflate(R.layout.dialog_change_invoice_document, null, false);
		EditText editText = (EditText) customLayout.findViewById(R.id.document);
		// The checkbox marks the document type; the text is validated only when it is checked.
		CheckBox checkBox = (CheckBox) customLayout.findViewById(com.facebook.R.id.checkbox);

		// The field is prefilled with the current document, or left empty when there is no
		// invoice.
		editText.setText(mInvoice != null ? mInvoice.getRegisteredDocumentOrEmpty() : "");

		AlertDialog dialog = new AlertDialog.Builder((AppCompatActivity) getActivity())
				  .setTitle(getResources().getString(R.string.invoice_document))
				  .setView(customLayout)
				  .setPositiveButton(getResources().getString(R.string.change), null)
				  .setNegativeButton(getResources().getString(R.string.cancel), (dialog2, which) -> {
				  })
				  .show();

		dialog.show();

		//Overrides the positive button onClick event to avoid automatic dismissal once clicked.
		final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

		// Invalid input keeps the dialog open and puts an error on the field. Otherwise the
		// presenter gets the checkbox state and the raw text, and the dialog closes.
		positiveButton.setOnClickListener(v -> {
			String document = editText.getText().toString();
			boolean typeCpf = checkBox.isChecked();

			// With the box checked, text that is valid as either a CPF or a CNPJ passes. With it
			// unchecked, any text is sent, including empty text.
			if (typeCpf && !ValidationUtil.isValidCpf(document) && !ValidationUtil.isValidCnpj(document)) {
				editText.setError(getString(R.string.invalid_cpf_cnpj));
			} else {
				((ReviewOrderPresenter) presenter).whenStoreLoaded(ReviewOrderPresenter$$Lambda$24
						  .lambdaFactory$(((ReviewOrderPresenter) presenter), typeCpf, document));
				dialog.dismiss();
			}
		});

		editText.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				Window window = dialog.getWindow();
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
		});
	}

	/**
	 * Entry point that FinishPaymentClickListener uses to reach startPaymentActivity.
	 */
	final void finishPaymentFlow() {
		startPaymentActivity();
	}
}
