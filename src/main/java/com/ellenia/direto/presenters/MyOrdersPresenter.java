/*
 * Shows the user's past orders and lets one be copied back into the cart. On creation it first
 * waits for the store record in Realm to be loaded with a cart. It then fetches orders from the
 * webservice, fills the fragment's adapter and applies the store colour. Choosing an order goes
 * through checkOrderAddress, which either fills the cart at once or asks for a delivery method;
 * the takeout choice saves a takeout address before copying. The store, the chosen order and the
 * pending request are shared state across these steps, and all view work is deferred through
 * runWhenViewReady.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ellenia.direto.adapters.MyOrdersAdapter;
import com.ellenia.direto.adapters.MyOrdersAdapter$$Lambda$1;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.MyOrdersFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Order;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;
import com.ellenia.direto.model.wrapper.UserOrdersResponse;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.Utils;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

public class MyOrdersPresenter
		extends SimplePresenter<MyOrdersFragment> {
	
	/**
	 * Holds the pending orders request so onDestroy can cancel it; each loadOrders call replaces
	 * it.
	 */
	private Subscription subscription;
	/**
	 * Set by loadStoreThen from the store id in preferences; checkOrderAddress and saveAddress
	 * read it and assume onCreate has already run that lookup.
	 */
	private StoreModel store;
	/**
	 * The order picked in checkOrderAddress; copyOrderToCart reads it, so it must be set before
	 * any copy.
	 */
	private Order order;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every later step reads the store record, so the first load of orders waits until
		// loadStoreThen has a loaded store with a cart.
		loadStoreThen(this::reload);
		
	}
	
	final void reload() {
		
		loadOrders();
		runWhenViewReady(this::applyStoreColor);
		
	}
	
	final void applyStoreColor() {
		MyOrdersFragment fragment = view;
		// Reached only through reload, which runs after loadStoreThen, so the store settings are
		// available here.
		String color = store.getStoreSettings().getPrimaryColor();
		fragment.adapter.storeColor = ColorUtil.parseColorSafe(color);
	}
	
	final void loadOrders() {
		
		// The empty view is hidden before each attempt, so a retry after an empty result does not
		// leave it showing over the new list.
		runWhenViewReady(this::hideEmptyView);
		runWhenViewReady(this::showLoading);
		
		Webservices webservices = DeliveryApplication.getInstance().getWebservices();
		
		String brand = AppPreferences.getInstance().getBrand(app);
		String store = AppPreferences.getInstance().getStore(app);
		
		Observable<UserOrdersResponse> observable = webservices.userOrders(brand, store)
				.compose(DefaultSchedulers.create());
		
		subscription = observable
				.subscribe(new Subscriber<UserOrdersResponse>() {
					
					@Override
					public void onCompleted() {
						runWhenViewReady(this::stopLoadingIndicator);
					}
					
					@Override
					public void onError(Throwable e) {
						
						// Progress is hidden on failure as well, and the error view gets
						// loadOrders as its retry, which restarts this whole sequence and replaces
						// the subscription.
						runWhenViewReady(this::dismissLoadingIndicator);
						runWhenViewReady(() -> showError(e));
						
					}
					
					@Override
					public void onNext(UserOrdersResponse response) {
						
						// A response with no data or no order list counts as an error and is shown
						// with a messageless Throwable and the same retry; an empty but present
						// list is not an error and shows the empty view instead.
						if(response.getUserOrdersResponseData() == null ||
								response.getUserOrdersResponseData().getOrders() == null) {
							runWhenViewReady(this::showEmptyResponseError);
						} else {
							runWhenViewReady(() -> showOrders(response));
						}
						
					}
					
					final void stopLoadingIndicator() {
						view.hideProgress();
					}
					
					final void dismissLoadingIndicator() {
						view.hideProgress();
					}
					
					final void showError(Throwable e) {
						view.showError(e, MyOrdersPresenter.this::loadOrders);
					}
					
					final void showEmptyResponseError() {
						
						view.showError(
								new Throwable(),
								MyOrdersPresenter.this::loadOrders);
						
					}
					
					final void showOrders(UserOrdersResponse response) {
						
						MyOrdersFragment fragment = view;
						List<Order> orders = response.getUserOrdersResponseData().getOrders();
						
						if(orders.isEmpty()) {
							fragment.mEmptyView.setVisibility(View.VISIBLE);
						}
						
						MyOrdersAdapter adapter = fragment.adapter;
						// Each order goes through the adapter's mapping function, results are
						// concatenated in order and collected into one list by blocking on the
						// current thread; if nothing is emitted, an empty list is used instead.
						adapter.items = (List) BlockingObservable.from(
								Observable.from(orders)
										.concatMap(MyOrdersAdapter$$Lambda$1.create(adapter))
										.lift(OperatorToObservableList.<Order>instance()))
								.firstOrDefault(new ArrayList());
						adapter.notifyDataSetChanged();
						
					}
					
				});
		
	}
	
	final void hideEmptyView() {
		view.mEmptyView.setVisibility(View.GONE);
	}
	
	final void showLoading() {
		view.showProgress();
	}
	
	@Override
    public final void onDestroy() {
		
		// A pending orders request is dropped when the presenter is torn down, so a late response
		// cannot reach the closed Realm or view.
		if(subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
        
		super.onDestroy();
        
	}
	
	/**
	 * Reads store.getId, so the store must already be set. When the observed flag is true, the
	 * order is copied and the screen finishes at once; otherwise the store is checked again and
	 * the delivery choice is shown.
	 */
	public final void checkOrderAddress(Order order) {
		
		this.order = order;
		
		AddressModel.observeTakeoutAvailable(
				realm,
				store.getId())
				
				.subscribe(new OnNextSubscriber<Boolean>() {
					
					@Override
					public void onNext(Boolean takeoutAvailable) {
						
						if(takeoutAvailable) {
							
							copyOrderToCart();
							runWhenViewReady(this::finishWithResult);
							
						} else {
							loadStoreThen(MyOrdersPresenter.this::showDeliveryOptions);
						}
						
					}

					final void finishWithResult() {
						view.finishWithResult();
					}
					
				});
		
	}
	
	final void showDeliveryOptions() {
		
		// Only stores that accept takeout offer the delivery-or-takeout choice; otherwise the
		// address picker opens directly.
		if(store.isTakeoutEnabled()) {
			runWhenViewReady(this::showDeliveryDialog);
		} else {
			runWhenViewReady(this::openAddressPicker);
		}
		
	}
	
	final void showDeliveryDialog() {
		
		MyOrdersFragment fragment = view;
		
		// Cancelling the dialog runs neither button action, so nothing is copied and the chosen
		// order stays stored until the user picks again.
		new AlertDialog.Builder((AppCompatActivity) fragment.getActivity())
				.setTitle(R.string.delivery_method)
				.setMessage(R.string.delivery_method_description)
				.setPositiveButton(R.string.delivery_method_conventional,
						(dialog, which) -> fragment.openAddressPicker())
				.setNegativeButton(R.string.delivery_method_takeout,
						(dialog, which) -> createDefaultAddress())
				.setCancelable(true)
				.show();
		
	}
	
	final void openAddressPicker() {
		view.openAddressPicker();
	}
	
	/**
	 * Runs the action at once when the store is loaded and has a cart. When the store is still
	 * null, it is looked up by the preference store_id, defaulting to 0, and the action waits for
	 * a Realm change that completes it.
	 */
	private void loadStoreThen(Runnable action) {
		
		if(
				store != null
						&& store.isLoaded()
						&& store.getCart() != null) {
			action.run();
		} else if(store == null) {
			
			store = StoreModel.findById(
					realm,
					AppPreferences.getInstance().getLong(
							"store_id", 0l));
			
			// waits until the store is fully loaded before running the action
			store.addChangeListener(new RealmChangeListener<StoreModel>() {
				
				@Override
				public final void onChange(final StoreModel element) {
					
					// The destroyed check keeps a late Realm notification from acting on a
					// torn-down presenter, and removing the listener on the first qualifying
					// change makes the action run once for this lookup.
					if(
							!destroyed
									&& element.isLoaded()
									&& element.getCart() != null) {
						
						element.removeChangeListener(this);
						store = element;
						
						action.run();
						
					}
					
				}
				
			});
			
		}
		
	}
	
	public final void createDefaultAddress() {
		
		// Only the takeout flag is set to 1; no other address fields are filled.
		Address defaultAddress = Address.builder()
				.setIsTakeout(Integer.valueOf(1))
				.build();
		
		// saveAddress needs store.getId, so it goes through loadStoreThen; the address is
		// saved before the cart is filled and the screen closes.
		updateAddress(defaultAddress);
		copyOrderToCart();
		
		runWhenViewReady(this::finishWithResult);
		
	}
	
	final void finishWithResult() {
		view.finishWithResult();
	}
	
	public final void copyOrderToCart() {
		
		// Works on the order stored by checkOrderAddress and the presenter's Realm instance.
		Order order = this.order;
		Realm realm = this.realm;
		
		// store id
		
		Long timestamp = AppPreferences.getInstance()
				.getLong("store_id", 0L);
		
		// cart
		
		CartModel cartModel;
		
		// The cart is keyed by the preferred store id, so one cart per store is reused; an
		// existing cart is emptied first so the copied order replaces its contents instead of
		// being added to them.
		CartModel existingCart = (CartModel) realm.where(CartModel.class)
				.equalTo("id", timestamp).findFirst();
		
		if(existingCart != null) {
			realm.beginTransaction();
			existingCart.clear();
			realm.commitTransaction();
			cartModel = existingCart;
		} else {
			realm.beginTransaction();
			// With no existing cart, the lookup by primary key runs inside a transaction like the
			// clearing branch, and either way cartModel ends up as the cart under that id.
			cartModel = CartModel.findByPrimaryKey(realm, timestamp);
			realm.commitTransaction();
		}
		
		// invoice
		
		if(order.getInvoice() != null) {
			// The invoice is stored under the same id as the cart.
			order.getInvoice().saveToRealm(realm, timestamp);
		}
		
		// items
		
		if(order.getItems() != null) {
			
			for(Item orderItem : order.getItems()) {
				
				/* cart items */
				
				Long itemID = new Random().nextLong();
				
				CartItemModel model = new CartItemModel();
				model.setId(itemID);
				model.setAmountIfPositive(orderItem.getAmount());
				model.setComments(orderItem.getComments());
				model.setItem(orderItem.toModel());
				
				/* cart properties */
				
				List<PropertyOptionAmount> amounts = new ArrayList<>();
				
				if(orderItem.getProperties() != null) {
					
					for(Property orderItemProperty : orderItem.getProperties()) {
						
						CartProperty property = new CartProperty(orderItemProperty.toModel());
						// The property id combines the new item id's hash with the ordered
						// property's hash, so the same property under two copied items gets
						// separate ids whenever those item ids hash differently.
						property.setId(Long.valueOf(Utils.hash(new int[]{
								itemID.hashCode(),
								orderItemProperty.hashCode(),
						})));
						
						/* cart options */
						
						if(orderItemProperty.getOptions() != null) {
							
							for(Option orderItemOption : orderItemProperty.getOptions()) {
								
								// Each option is restored at its ordered amount (1 when absent);
								// aggregation is summed only when it equals "SUM", ignoring case.
								property.addOption(orderItemOption.toModel(
										orderItemOption.getAmountOrOne(),
										orderItemProperty.getAggregation().equalsIgnoreCase(
												"SUM")));
								
								PropertyOptionAmount amount = new PropertyOptionAmount(
										orderItemProperty,
										orderItemOption,
										orderItemOption.getAmountOrOne()
								);
								
								amounts.add(amount);
								
							}
							
						}
						
						model.addProperty(property);
						
					}
					
				}
				
				model.setUnitPriceValue(orderItem.getPrice().doubleValue());
				
				// Added only after its properties and unit price are set, so the cart receives a
				// complete item.
				cartModel.addItem(realm, model);
				
			}
			
		}
		
	}
	
	public final void updateAddress(Address address) {
		// Deferred through loadStoreThen because saveAddress reads store.getId.
		loadStoreThen(() -> saveAddress(address));
	}
	
	final void saveAddress(Address address) {
		
		AddressModel addressModel = address.toAddressModel();
		// Each saved address gets a random id and is tied to the current store before it is
		// written to Realm.
		addressModel.setId(new Random().nextLong());
		addressModel.setStoreId(store.getId());
		
		addressModel.save(realm);
		
	}
	
}
