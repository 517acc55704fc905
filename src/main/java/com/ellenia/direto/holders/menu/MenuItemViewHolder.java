/*
 * Binds one menu entry from MenuAdapter into a row that shows its name, description, price or
 * short-supply label, and an optional cover image, then turns taps into the ordering flow. bind
 * stores the entry in item, which onClick, trackSelection and the dialog callbacks read later, so
 * bind must run before the row is tapped. A tap on an unavailable row with a title opens an
 * explanation dialog. Otherwise the tap may wait for the fragment to confirm that an order is
 * possible, then logs a select_content event, makes sure an address or takeout choice is saved,
 * and opens the item options screen through addItemToCart. Holders are built only through create,
 * because the constructor is private.
 */
package com.ellenia.direto.holders.menu;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.presenters.StorePresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.tendaDoChurrasco.R;

import rx.functions.Action1;
import rx.functions.Func1;

public class MenuItemViewHolder extends BaseViewHolder implements View.OnClickListener {

	/**
	 * Static, so every instance shares this layout; create inflates it for each new row.
	 */
	protected static int layoutRes = R.layout.menu_item;

	@BindView(R.id.item_image)        public ImageView image;
	@BindView(R.id.menu_item_content) public View      content;
	@BindView(R.id.item_name)         TextView         name;
	@BindView(R.id.item_description)  TextView         description;
	@BindView(R.id.item_status_price) TextView         statusOrPrice;
	@BindView(R.id.starting_at)       public TextView  startingAt;
	/**
	 * Supplies the activity for dialogs and intents, the presenter cast to StorePresenter, and
	 * startActivityObservable for screens that return a result.
	 */
	final StoreFragment fragment;
	private final Analytics analytics;
	/**
	 * Computed once per holder and written back to the price on available rows, because
	 * unavailable rows turn the price red and the holder may be reused.
	 */
	private int defaultPriceColor;
	/**
	 * The last entry passed to bind; it stays null until the first bind, and onClick reads through
	 * it.
	 */
	MenuAdapter.AdapterItem item;

	private MenuItemViewHolder(View v, StoreFragment fragment, Analytics analytics) {
		super(v);
		this.fragment = fragment;
		this.analytics = analytics;
		this.defaultPriceColor = ColorUtil.adjustForContrast(ContextCompat.getColor(fragment.getActivity(), R.color.colorPrimary), 16777215);
		// Fills the @BindView fields from v; they stay null until this call, so nothing above it
		// may touch them.
		ButterKnife.bind(this, v);
	}

	/**
	 * Inflates the row without attaching it to parent, so the layout params come from parent while
	 * adding the view is left to the caller.
	 */
	public static MenuItemViewHolder create(ViewGroup parent, final StoreFragment fragment, Analytics analytics) {
		final View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
		return new MenuItemViewHolder(v, fragment, analytics);
	}

	/**
	 * Each branch below sets alpha, background, price color and text, clickability, and image and
	 * label visibility, so a recycled row never keeps the look of an earlier entry.
	 */
	@Override public final void bind(Object data) {
		final MenuAdapter.AdapterItem entry = (MenuAdapter.AdapterItem) data;
		this.item = entry;

		Application application = DeliveryApplication.getInstance();
		name.setText(item.item.getName());
		description.setText(item.item.getDescription());

		// getStatus() must not be null here, or this throws. Items with status SHORT_SUPPLY or
		// UNAVAILABLE are dimmed and show the short-supply label instead of the price.
		boolean unavailable = item.item.getStatus().equals("SHORT_SUPPLY") ||
				item.item.getStatus().equals("UNAVAILABLE");
		//Show the "starting at" label only for available custom items
		if (!unavailable && "CUSTOM".equals(item.item.getType())) {
			startingAt.setVisibility(View.VISIBLE);
		} else {
			startingAt.setVisibility(View.GONE);
		}

		if (unavailable) {
			image.setAlpha(0.5f);
			name.setAlpha(0.7f);
			description.setAlpha(0.7f);
			content.setBackgroundColor(ContextCompat.getColor(application, R.color.almost_white));
			statusOrPrice.setTextColor(ContextCompat.getColor(application, R.color.red));
			statusOrPrice.setText(application.getString(R.string.short_supply));

			// An unavailable row stays tappable only when getTitle() has text, so onClick has
			// something to show in its dialog.
			if (item.item.getTitle() == null || item.item.getTitle().isEmpty()) {
				this.content.setClickable(false);
				this.content.setOnClickListener(null);
			} else {
				this.content.setClickable(true);
				this.content.setOnClickListener(this);
			}

		} else {
			image.setAlpha(1.0f);
			name.setAlpha(1.0f);
			description.setAlpha(1.0f);
			content.setBackgroundColor(ContextCompat.getColor(application, R.color.white));
			// Restores the contrast-adjusted color that the unavailable branch replaced with red.
			statusOrPrice.setTextColor(defaultPriceColor);
			statusOrPrice.setText(item.item.getFormattedPrice());
			this.content.setClickable(true);
			this.content.setOnClickListener(this);
		}

		// An empty cover photo hides the image, and a null one would throw.
		if (item.item.getCoverPhoto().isEmpty()) {
			this.image.setVisibility(View.GONE);
		} else {
			this.image.setVisibility(View.VISIBLE);
			// Glide loads through a DeliveryImageUrl wrapper and uses the name view's context. The
			// placeholder color shows until the load ends, and centerCrop fills the image bounds.
			Glide.with(name.getContext())
					.load(new DeliveryImageUrl(item.item.getCoverPhoto()))
					.placeholder(R.color.image_placeholder)
					.centerCrop().into(image);
		}

	}

	@Override
	public void onClick(View v) {

		// This flag is true only when getTitle() has text; the status is checked separately in each
		// branch below.
		boolean unavailable = item.item.getTitle() != null && !item.item.getTitle().isEmpty();

		// Non-ACTIVE items with no title ignore the tap, and non-ACTIVE items with a title
		// show it in a dialog. For example, "<ul><li>A</li></ul>" becomes "<br><br>
		// &nbsp&nbsp&nbsp• A<br>". ACTIVE items go on to ordering.
		if (!unavailable && !item.item.getStatus().equals("ACTIVE")) {
			return;
		} else if (unavailable && !item.item.getStatus().equals("ACTIVE")) {
			// Turn the HTML list into line breaks with bullets for the dialog
			String alertMessage = TextHelper.firstNonEmpty(new String[]{item.item.getTitle()}).replaceAll("\\<ul\\>", "<br>")
					.replaceAll("\\<\\/ul\\>", "<br>").replaceAll("\\<li\\>", "<br>  &nbsp&nbsp&nbsp\u2022 ")
					.replaceAll("\\<\\/li\\>", "");

			(new AlertDialog.Builder((AppCompatActivity) fragment.getActivity()))
					.setTitle(R.string.product_unavailable)
					.setMessage(Html.fromHtml(alertMessage))
					.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
						// The single button only dismisses; setCancelable(true) also lets the user
						// close the dialog with back or an outside tap.
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setCancelable(true).show();
		} else if (!fragment.isStoreOpen()) {
			// When the store is closed, trackSelection runs only inside this callback, after the
			// fragment has resolved whether an order can still be placed.
			fragment.ensureOrderAvailable(new OnNextSubscriber() {
				@Override
				public void onNext(Object data) {
					// if returns false, cannot proceed
					if ((Boolean) data) {
						trackSelection();
					}
				}
			});
		} else {
			trackSelection();
		}
	}

	/**
	 * Logs the selection, then picks one of three routes. If observeTakeoutAvailable reports true,
	 * the item opens at once. If it reports false and takeout is enabled, a dialog offers delivery
	 * or takeout. If it reports false and takeout is disabled, the address picker opens directly.
	 * Each route ends in addItemToCart.
	 */
	private void trackSelection() {
		Analytics analytics = this.analytics;
		String itemId = String.valueOf(item.item.getItemId());
		String itemName = item.item.getEncodedName();
		Bundle bundle = new Bundle();
		bundle.putString("item_id", itemId);
		bundle.putString("item_name", itemName);
		bundle.putString("content_type", "item");
		// The item name is taken from getEncodedName, not getName, and the item id is sent as a
		// string.
		analytics.firebaseAnalytics.logEvent("select_content", bundle);
		((StorePresenter) this.fragment.presenter).observeTakeoutAvailable(new OnNextSubscriber() {
			@Override
			public void onNext(Object data) {
				if (!(Boolean) data) {
					// No address yet: let the user pick delivery or takeout, or choose an address
					((StorePresenter) fragment.presenter).checkTakeoutEnabled(new OnNextSubscriber() {
						@Override
						public void onNext(Object data) {
							if ((Boolean) data) {
								(new AlertDialog.Builder((AppCompatActivity) MenuItemViewHolder.this.fragment.getActivity()))
										.setTitle(R.string.delivery_method)
										.setMessage(R.string.delivery_method_description)
										.setPositiveButton(R.string.delivery_method_conventional, new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
												// Delivery opens the address picker. Its returned
												// address is saved before the item options open, so
												// the cart always has an address first.
												Intent intent = IntentsFactory.openAddressParent(fragment.getActivity(), false);
												fragment.startActivityObservable(intent).doOnNext(new Action1() {
													public void call(Object data) {
														BaseFragment.Result result = (BaseFragment.Result) data;
														// A result without data intent leaves both the saved
														// address and the cart unchanged.
														if (result.data != null) {
															((StorePresenter) result.fragment.presenter).saveAddress((Address) result.data.getParcelableExtra("resultAddress"));
															// Uses the fragment carried in the result rather
															// than the one this holder captured.
															addItemToCart(result.fragment, item.item);
														}
													}
												}).subscribe();
											}
										}).setNegativeButton(R.string.delivery_method_takeout, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// The takeout choice is stored as an address built with
										// only the takeout flag.
										Address address = Address.builder().setIsTakeout(1).build();
										((StorePresenter) fragment.presenter).saveAddress(address);
										// No screen result is involved here, so the holder's own
										// fragment is passed on.
										addItemToCart(fragment, item.item);
									}
								}).setCancelable(true).show();
							} else {
								// Same handling as the delivery button, but without asking,
								// because takeout is not enabled.
								Intent intent = IntentsFactory.openAddressParent(fragment.getActivity(), false);
								fragment.startActivityObservable(intent).doOnNext(new Action1() {
									public void call(Object data) {
										BaseFragment.Result result = (BaseFragment.Result) data;
										if (result.data != null) {
											((StorePresenter) result.fragment.presenter).saveAddress((Address) result.data.getParcelableExtra("resultAddress"));
											addItemToCart(result.fragment, item.item);
										}
									}
								}).subscribe();
							}
						}
					});
				} else {
					addItemToCart(fragment, item.item);
				}
			}
		});
	}

	/**
	 * Static so that callbacks can pass either the holder's fragment or one taken from a screen
	 * result. It opens the item options screen, and the message is built from the Item given here.
	 */
	static void addItemToCart(BaseFragment fragment, final Item item) {
		Intent intent = IntentsFactory.openItemOptions(fragment.getActivity(), item);
		fragment.startActivityObservable(intent).map(new Func1<BaseFragment.Result, Integer>() {
			public Integer call(BaseFragment.Result onSubscribe) {
				BaseFragment resultFragment = onSubscribe.fragment;
				// Only a result code of -1 shows the added-to-cart message, with the item name
				// filled into the string resource; any other code only passes through map.
				if (onSubscribe.resultCode == -1) {
					resultFragment.showMessage(resultFragment.getResources().getString(R.string.added_to_cart, item.getName()));
				}

				return onSubscribe.resultCode;
			}
		}).subscribe();
	}

}
