/*
 * Shows the user's most recent order as a menu row, with title, date, optional time, total,
 * address, colored status and payment method, plus a repeat button. bind keeps the entry's
 * purchaseHistory, and onClick hands it to the store presenter's fillCartFromOrder. bind must
 * therefore run before the button is tapped.
 */
package com.ellenia.direto.holders.menu;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.presenters.StorePresenter;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.tendaDoChurrasco.R;

public class MenuLastOrderViewHolder extends BaseViewHolder implements View.OnClickListener {

	@BindView(R.id.last_order_title)
	TextView mTitleView;
	@BindView(R.id.last_order_status)
	TextView mStatusView;
	@BindView(R.id.last_order_date)
	TextView mDateView;
	@BindView(R.id.last_order_time)
	TextView mTimeView;
	@BindView(R.id.last_order_total)
	TextView mTotalView;
	@BindView(R.id.last_order_address)
	TextView mAddressView;
	@BindView(R.id.last_order_payment)
	TextView mPaymentView;
	@BindView(R.id.repeat_order_button)
	Button mRepeatOrderButton;

	private StoreFragment fragment;
	/**
	 * Set on every bind, so a tap always repeats the order of the most recently bound entry.
	 */
	private PurchaseHistoryModel purchaseHistory;

	public MenuLastOrderViewHolder(View view, StoreFragment fragment) {
		super(view);
		ButterKnife.bind(this, view);
		this.fragment = fragment;
	}

	@Override
	public final void bind(Object data) {
		MenuAdapter.AdapterLastOrder entry = (MenuAdapter.AdapterLastOrder) data;

		purchaseHistory = entry.purchaseHistory;

		mTitleView.setText(itemView.getContext().getString(R.string.last_order));

		// Both the date here and the time below are formatted from entry.createdAt.
		mDateView.setText(DateHelper.formatDate(entry.createdAt));

		// The total is passed into the string resource's format argument as it is, without other
		// formatting here.
		mTotalView.setText(itemView.getContext().getString(R.string.last_order_total, entry.total));

		// The time shows only for scheduled entries; otherwise it is set GONE so a recycled row
		// does not keep an earlier time.
		if (entry.isScheduled) {
			mTimeView.setVisibility(View.VISIBLE);
			mTimeView.setText(DateHelper.formatShowDate(itemView.getContext(), entry.createdAt));
		} else {
			mTimeView.setVisibility(View.GONE);
		}

		String address = entry.address;
		// Takeout orders show the bare address; delivery orders wrap it in the address_to_delivery
		// format.
		if (!entry.isTakeout) {
			address = itemView.getContext().getString(R.string.address_to_delivery, address);
		}
		mAddressView.setText(address);

		// getStatusDisplay returns the label text in first and a color resource id in second; the
		// label is upper-cased in the default locale.
		Pair<String, Integer> statusText = PurchaseHistoryModel.getStatusDisplay(itemView.getContext(), entry.status);

		mStatusView.setText(statusText.first.toUpperCase());
		mStatusView.setTextColor(ContextCompat.getColor(itemView.getContext(), statusText.second));

		mPaymentView.setText(itemView.getContext().getString(R.string.last_order_payment, entry.paymentMethod));
		mRepeatOrderButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
		// The holder itself is the listener, and it reads purchaseHistory at tap time rather than
		// capturing this entry.
		mRepeatOrderButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		((StorePresenter) fragment.presenter).fillCartFromOrder(purchaseHistory);
	}

}
