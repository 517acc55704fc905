/*
 * Drives an item options screen: once the locally stored store is ready, it loads the item's
 * properties from a webservice, tracks the amount the user picks for each option in
 * selectedAmounts, keeps the unit price current and builds a cart item that is validated and then
 * written to the store's cart. Work that needs the store waits in whenStoreReady, and calls on the
 * view go through runWhenViewReady. For editing, loadCategories finds the existing cart entry and
 * sets cartItem, and restoreSelections later replays that entry's quantity and options when
 * properties arrive. Each price calculation carries a priceRequest number, so only the newest
 * result reaches the view.
 */
package com.ellenia.direto.presenters;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.fragments.ItemOptionsFragment$$Lambda$3;
import com.ellenia.direto.model.Category;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class ItemOptionsPresenter extends SimplePresenter<ItemOptionsFragment> {
	private Item          item;
	private CartItemModel cartItem;
	/**
	 * Unit price with the selected options included. It starts from the item price and is then
	 * replaced by each accepted calculatePrice result; the view shows it multiplied by quantity.
	 */
	private Double        price    = 0D;
	/**
	 * Kept between 1 and 99 by incrementQuantity and decrementQuantity.
	 */
	private int           quantity = 1;
	/**
	 * Raised by each updateTotalPrice call. A result is used only if its captured number still
	 * matches, so an older calculation that finishes late is dropped.
	 */
	private int           priceRequest;

	/**
	 * Read from Realm in onCreate, and replaced by the listener's element in whenStoreReady once
	 * that element is valid.
	 */
	private StoreModel          store;
	private Subscription itemPropertiesSubscription;
	/**
	 * Cached response. While it is set, loadProperties reuses it and validateCartItem can check
	 * selections; while it is null, validation only asks the user to wait.
	 */
	private ItemPropertiesResponse propertiesResponse;

	private Subscription categoriesSubscription;

	/**
	 * Lets restoreSelections run at most once, so reloading the properties does not apply the
	 * quantity increments or options a second time.
	 */
	private boolean restored;

	//the amounts selected by the user on the UI
	public ArrayMap<String, PropertyOptionAmount> selectedAmounts = new ArrayMap<>();
	//amount subject of each option
	public ArrayMap<String, BehaviorSubject<Integer>> amountSubjects = new ArrayMap<>();

	/**
	 * Comments text copied into the cart item; it is seeded from the edited cart item's comments.
	 */
	public String optionsSummary;

	/**
	 * Returns true only when properties are loaded, every property with a nonzero
	 * getComboMinChoices has an entry in the cart item, and each entry's summed option quantities
	 * pass the min/max check. It stops at the first failure and reports only that one. With no
	 * response yet, it asks the user to wait and retries the load.
	 */
	private boolean validateCartItem(CartItemModel model) {

		boolean ok = false;
		if (propertiesResponse == null) {
			//request for properties was not finished
			runWhenViewReady(() -> showStillWaitingMessage());
			// loadProperties starts no second request while one is still subscribed, so repeated
			// taps do not stack calls.
			whenStoreReady(() -> retryLoadProperties());
		}
		else {
			//check first for required properties that have no selection
			if (propertiesResponse.getPropertiesList() != null
					&& propertiesResponse.getPropertiesList().getProperties() != null) {
				for (Property property : propertiesResponse.getPropertiesList().getProperties()) {
					// A null getComboMinChoices means the property is not required.
					int minOptions = property.getComboMinChoices() != null ?
							Integer.parseInt(property.getComboMinChoices()) :
							0;
					String propertyKey = property.getId();
					boolean found = false;
					if (model.getProperties() != null) {
						for (CartProperty cartProperty : model.getProperties()) {
							// Cart properties are matched to loaded properties only by id.
							if (cartProperty.getProperty().getId().equals(propertyKey)) {
								found = true;
								break; //leave the inner loop
							}
						}
					}

					// A missing property fails only when its minimum is above zero; optional
					// properties may be absent.
					if (!found && minOptions > 0) {
						runWhenViewReady(() -> scrollToProperty(propertyKey));
						runWhenViewReady(() -> showPropertyAtLeastErrorFor(minOptions, property));
						return ok;
					}
				}
			}

			//check that the selected amount of each property is within its minimum and maximum
			if (model.getProperties() != null) {
				for (CartProperty cartProperty : model.getProperties()) {

					// A null minimum or maximum becomes 0, which is the value
					// showSelectionCountError uses for a bound that is not given.
					int minSelection = cartProperty.getProperty().getComboMinChoice() != null ?
							Integer.parseInt(cartProperty.getProperty().getComboMinChoice()) :
							0;
					int maxSelection = cartProperty.getProperty().getComboMaxChoices() != null ?
							Integer.parseInt(cartProperty.getProperty().getComboMaxChoices()) : 0;

					int countSelected = 0;

					if (cartProperty.getOptions() != null && !cartProperty.getOptions()
							.isEmpty()) {
						// Sums the amounts of every option in the property; for example, amounts 2
						// and 1 give 3. Blocking is used here because the source is an in-memory
						// list.
						countSelected = Observable.from(cartProperty.getOptions())
								.reduce(0, (integer, optionModel) -> integer + optionModel
										.getAmount())
								.toSingle()
								.toBlocking()
								.value();
					}

					if (!ValidationUtil.isInRange(minSelection, maxSelection, countSelected)) {
						runWhenViewReady(() -> scrollToCartProperty(cartProperty));
						// This method wraps the message in runWhenViewReady itself, so it is not
						// wrapped again here.
						showSelectionCountError(minSelection, maxSelection,
								TextHelper.truncate(cartProperty.getProperty().getName()));
						return ok;
					}
				}
			}
			ok = true;
		}

		return ok;
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppPreferences.getInstance();
		// The store id comes from preferences and defaults to 0 when none is saved.
		store = StoreModel.findById(realm, AppPreferences.getLong("store_id", 0L));
		whenStoreReady(() -> onStoreReady());
	}

	void onStoreReady() {
		runWhenViewReady(() -> applyStoreColor());
	}

	void applyStoreColor() {
		ItemOptionsFragment fragment = view;
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
		// stored primary color must be a valid color string.
		String color = store.getStoreSettings().getPrimaryColor();
		fragment.toolbarColor = color;
		StatusBarColor.setStatusBarColor(fragment.getActivity(), Color.parseColor(color), true);
		if (fragment.mToolBar != null) {
			fragment.mToolBar.setBackgroundColor(Color.parseColor(color));
		}
		// The lambda created with the color is run for each adapter that the fragment's
		// adapterSubject emits.
		fragment.adapterSubject.subscribe(ItemOptionsFragment$$Lambda$3.create(color));
	}

	public final void setItem(Item item) {
		quantity = quantity != 1 ? quantity : 1;
		this.item = item;
		//keep the price already calculated, if any
		price = price != 0D ? price : this.item.getPrice();

		updateTotalPrice();

		runWhenViewReady(() -> refreshQuantity());

		// Properties can be requested only after the store is ready, because the request needs the
		// store's encoded name.
		whenStoreReady(() -> loadPropertiesForStore());
	}

	void refreshQuantity() {
		view.showQuantity(quantity);
	}

	void loadPropertiesForStore() {
		loadProperties(store);
	}

	private void loadProperties(StoreModel storeModel) {

		if (propertiesResponse != null) {
			//already loaded
			onPropertiesLoaded(propertiesResponse);
		}
		else if (itemPropertiesSubscription == null || itemPropertiesSubscription.isUnsubscribed()) {
			runWhenViewReady(() -> showLoading());
			Webservices webservices = app.getWebservices();
			AppPreferences.getInstance();
			Observable<ItemPropertiesResponse> observable = webservices
					.itemProperties(AppPreferences.getBrand(app), storeModel.getEncodedName(),
							String.valueOf(item.getItemId()))
					.compose(DefaultSchedulers.create());
			itemPropertiesSubscription = observable.subscribe(new Subscriber<ItemPropertiesResponse>() {
				@Override public void onCompleted() {
					runWhenViewReady(() -> hideProgress());
				}

				@Override
				public void onError(Throwable e) {
					runWhenViewReady(() -> showErrorWithRetry(e, storeModel));
					runWhenViewReady(() -> hideProgressOnError());
				}

				@Override
				public void onNext(ItemPropertiesResponse itemPropertiesResponse) {
					// A response whose hashCode equals the cached one is skipped, so an identical
					// result does not redraw or restore again.
					if (propertiesResponse == null || itemPropertiesResponse.hashCode() != propertiesResponse.hashCode()) {
						onPropertiesLoaded(itemPropertiesResponse);
					}
				}

				void hideProgressOnError() {
					view.hideProgress();
				}

				void showErrorWithRetry(Throwable e, StoreModel storeModel) {
					// The retry action calls loadProperties again with the same store.
					view.showError(e, () -> loadProperties(storeModel));
				}

				void hideProgress() {
					view.hideProgress();
				}
			});
		}
	}

	void showLoading() {
		view.showProgress();
	}

	@Override public final void onDestroy() {

		// The properties request is ended so that its callbacks stop reaching the view after
		// destruction.
		if (itemPropertiesSubscription != null) {
			itemPropertiesSubscription.unsubscribe();
			itemPropertiesSubscription = null;
		}

		// The amount maps are cleared, so a new presenter starts with no selections and no
		// subjects.
		selectedAmounts.clear();
		amountSubjects.clear();
		super.onDestroy();
	}

	private void onPropertiesLoaded(ItemPropertiesResponse itemPropertiesResponse) {

		// The response is cached even when its lists are null, so later loads reuse it and skip
		// the network.
		propertiesResponse = itemPropertiesResponse;

		if (itemPropertiesResponse != null && itemPropertiesResponse.getPropertiesList() != null
				&& itemPropertiesResponse.getPropertiesList().getProperties() != null) {

			List<Property> properties = itemPropertiesResponse.getPropertiesList().getProperties();
			// Restoring before the properties are shown puts restored amounts into the
			// BehaviorSubjects first; a BehaviorSubject replays its latest value to each new
			// subscriber.
			restoreSelections(properties);
			runWhenViewReady(() -> showProperties(properties));
		}
		else {
			// With no properties, restoreSelections still runs, so the quantity and comments are
			// restored while no options can be matched.
			restoreSelections(null);
			runWhenViewReady(() -> showEmptyProperties());
		}
	}

	void showProperties(List<Property> properties) {
		view.showProperties(properties);
	}

	void showEmptyProperties() {
		view.showProperties(new ArrayList<>());
	}

	void notifyAmountChanged(String optionId, Integer amount) {
		// Subjects are created lazily per option id, so an amount sent before anything subscribes
		// is kept for the first subscriber.
		BehaviorSubject<Integer> subject = amountSubjects.get(optionId);
		if (subject == null) {
			subject = BehaviorSubject.create();
			amountSubjects.put(optionId, subject);
		}

		subject.onNext(amount);
	}

	public final void setOptionAmount(Property property, Option selectedOption, int amount) {

		// For radio properties, a nonzero amount on one option sets every other selected option of
		// the same property to 0.
		if (property.isRadio()) {
			selectedAmounts.put(selectedOption.getOptionId(),
					new PropertyOptionAmount(property, selectedOption, amount));
			notifyAmountChanged(selectedOption.getOptionId(), amount);

			if (amount != 0) {

				//clear selections for other options on this property

				PropertyOptionAmount[] posToTrash = new PropertyOptionAmount[selectedAmounts.values()
						.size()];

				selectedAmounts.values().toArray(posToTrash);

				// The recursive call passes 0, so it takes this radio branch without the clearing
				// step and cannot recurse further.
				Observable.from(posToTrash)
						.filter(optionAmount -> optionAmount != null)
						.filter(optionAmount -> optionAmount.property != null)
						.filter(optionAmount -> optionAmount.property.getId() != null)
						.filter(optionAmount -> optionAmount.property.getId().equals(property.getId()))
						.map(optionAmount -> optionAmount.option)
						.filter(option -> !option.getOptionId().equals(selectedOption.getOptionId()))
						.subscribe(option -> setOptionAmount(property, option, 0),
								e -> Timber.e(e, ""));
			}
		}
		else {
			// Each option has its own cap; when amount goes over it, the subject is sent amount -
			// 1, so a cap of 2 with a request of 3 puts the option back to 2.
			int maxAvailable = selectedOption.getMaxChoicesOrOne();
			if (amount > maxAvailable) {
				String title = selectedOption.getName();
				runWhenViewReady(() -> showOptionLessThanError(maxAvailable, title));
				notifyAmountChanged(selectedOption.getOptionId(), amount - 1);
			}
			else {

				// Sums the amounts of the property's other options; reduce emits 0 when there are
				// none, so applyOptionAmount runs in every case.
				Observable.from(selectedAmounts.values())
						.filter(optionAmount -> optionAmount != null)
						.filter(optionAmount -> optionAmount.property.getId().equals(property.getId()))
						.filter(optionAmount -> !optionAmount.option.getOptionId()
								.equals(selectedOption.getOptionId()))
						.reduce(0, (a, c) -> a + c.amount)
						.doOnNext(sum -> applyOptionAmount(amount, property, selectedOption, sum))
						.subscribe();
			}
		}

		// This also runs inside each recursive call; priceRequest keeps only the last result.
		updateTotalPrice();
	}

	/**
	 * getComboMaxChoices is the property's maximum total. Example: combo_max_choices "5", other
	 * options summing 3, amount 3 gives total 6, so the amount is rejected and the option's
	 * subject is sent 2.
	 */
	void applyOptionAmount(int amount, Property property, Option selectedOption, Integer sum) {

		//add to selectedAmounts only when the maximum of the property is not exceeded
		int total = sum + amount;
		if (property.getComboMaxChoices() == null || total <= Integer.parseInt(property.getComboMaxChoices())) {
			selectedAmounts.put(selectedOption.getOptionId(),
					new PropertyOptionAmount(property, selectedOption, amount));
			notifyAmountChanged(selectedOption.getOptionId(), amount);
		}
		else {
			//show error message
			int min = property.getComboMinChoices() != null ? Integer.parseInt(property.getComboMinChoices()) : 0;
			int max = property.getComboMaxChoices() != null ? Integer.parseInt(property.getComboMaxChoices())
					: 0;
			showSelectionCountError(min, max, property.getName());

			// The rejected amount is rolled back by one step in the UI, while selectedAmounts
			// keeps the earlier accepted value.
			notifyAmountChanged(selectedOption.getOptionId(), amount - 1);
		}
	}

	void showPropertyAtLeastErrorFor(int count, Property property) {
		view.showMessage(app.getResources()
				.getQuantityString(R.plurals.invalid_selected_property_at_least, count,
						TextHelper.truncate(property.getName()), count));
	}

	void scrollToCartProperty(CartProperty cartProperty) {
		view.scrollToProperty(cartProperty.getProperty().getId());
	}

	void showOptionLessThanError(int max, String title) {
		view.showMessage(app.getResources()
				.getQuantityString(R.plurals.invalid_selected_option_less_than, max, title, max));
	}

	private void showSelectionCountError(int min, int max, String title) {
		// The message depends on which bounds are set. Min 2 with max 2 gives the exact message;
		// min 0 with max 3 gives the less-than message; min 1 with max 0 gives the at-least
		// message; min 1 with max 3 gives the range message. Min 0 with max 0 gives the exact
		// message with 0.
		if (min == max) {
			runWhenViewReady(() -> showPropertyExactlyError(max, title));
		}
		else if (min == 0) {
			runWhenViewReady(() -> showPropertyLessThanError(max, title));
		}
		else if (max == 0) {
			runWhenViewReady(() -> showPropertyAtLeastError(min, title));
		}
		else {
			runWhenViewReady(() -> showInvalidPropertiesError(title, min, max));
		}
	}

	void showPropertyExactlyError(int count, String title) {
		view.showMessage(app.getResources()
				.getQuantityString(R.plurals.invalid_selected_property_exactly, count, title, count));
	}

	void showPropertyLessThanError(int max, String title) {
		view.showMessage(app.getResources()
				.getQuantityString(R.plurals.invalid_selected_property_less_than, max, title, max));
	}

	void showPropertyAtLeastError(int count, String title) {
		view.showMessage(app.getResources()
				.getQuantityString(R.plurals.invalid_selected_property_at_least, count, title, count));
	}

	void showInvalidPropertiesError(String title, int min, int max) {
		view.showMessage(
				app.getString(R.string.invalid_selected_properties, title, min, max));
	}

	void loadCategories(Long itemId) {
		fetchCategories(store, itemId);
	}

	private void fetchCategories(StoreModel storeModel, Long itemId) {

		// As with properties, a new categories request starts only when no earlier one is still
		// subscribed.
		if (categoriesSubscription == null || categoriesSubscription.isUnsubscribed()) {
			runWhenViewReady(() -> showCategoriesLoading());
			Webservices webservices = DeliveryApplication.getInstance().getWebservices();
			AppPreferences.getInstance();
			Observable<CategoriesResponse> observable = webservices
					.categories(AppPreferences.getBrand(app), storeModel.getEncodedName())
					.compose(DefaultSchedulers.create());
			categoriesSubscription = observable.subscribe(new Subscriber<CategoriesResponse>() {
				@Override public void onCompleted() {
					runWhenViewReady(() -> hideProgress());
				}

				@Override public void onError(Throwable e) {
					runWhenViewReady(() -> showErrorWithRetry(e, storeModel, itemId));
					runWhenViewReady(() -> hideProgressOnError());
				}

				@Override public void onNext(CategoriesResponse categoriesResponse) {
					onCategoriesLoaded(categoriesResponse, itemId);
				}

				void hideProgressOnError() {
					view.hideProgress();
				}

				void showErrorWithRetry(Throwable e, StoreModel storeModel, Long itemId) {
					// The retry action fetches again with the same store and item id.
					view.showError(e, () -> fetchCategories(storeModel, itemId));
				}

				void hideProgress() {
					view.hideProgress();
				}
			});
		}
	}

	void showCategoriesLoading() {
		view.showProgress();
	}

	private void onCategoriesLoaded(CategoriesResponse categoriesResponse, Long itemId) {

		if (categoriesResponse.getCategoriesList() != null
				&& categoriesResponse.getCategoriesList().getCategories() != null) {
			CartItemModel foundCartItem = null;
			long          itemCode      = 0L;
			//let's find the itemCode that belongs to this item
			for (CartItemModel cartItemModel : store.getCart().getCartItems()) {
				if (cartItemModel.getId().equals(itemId)) {
					itemCode = cartItemModel.getItem().getId();
					foundCartItem = cartItemModel;
					break;
				}
			}

			// 0 means that no cart entry had the id, so editing is refused and the screen closes.
			if (itemCode == 0L) {
				Timber.e(new Throwable(), "Hmm havent found the item in the webservice response");
				runWhenViewReady(() -> showCannotEditAfterAdd());
				return;
			}

			//we look for the itemCode within the list of items in categories
			for (Category category : categoriesResponse.getCategoriesList().getCategories()) {
				if (category.getItems() == null) {
					//this category has no product
					continue;
				}
				for (Item anItem : category.getItems()) {

					// The match sets cartItem, so when properties load for this item,
					// restoreSelections replays the entry's quantity and options.
					if (itemCode == anItem.getItemId().longValue()) {
						this.cartItem = foundCartItem;
						runWhenViewReady(() -> showItem(anItem));
						return;
					}
				}
			}

			//cannot be edited now
			runWhenViewReady(() -> showCannotEditForStore());
		}
		else {
			runWhenViewReady(() -> showCannotEditUnavailable());
		}
	}

	void showCannotEditUnavailable() {
		view.showErrorAndClose(app.getString(R.string.cannot_edit_item));
	}

	void showCannotEditForStore() {
		view.showErrorAndClose(app.getString(R.string.cannot_edit_item));
	}

	void showItem(Item item) {
		view.setItem(item);
	}

	void showCannotEditAfterAdd() {
		view.showErrorAndClose(app.getString(R.string.cannot_edit_item));
	}

	private void restoreSelections(List<Property> properties) {
		if (cartItem != null && !restored) {
			restored = true;
			// The comments are passed through TextHelper.firstNonEmpty before being stored in
			// optionsSummary.
			optionsSummary = TextHelper.firstNonEmpty(new String[]{cartItem.getComments()});
			//first lets restore the quantities
			int quantity = cartItem.getAmount();
			// The loop starts at 1 because quantity starts at 1; an amount of 3 makes two
			// increments and gives 3. Each step is capped at 99.
			for (int i = 1; i < quantity; i++) {
				incrementQuantity();
			}

			//now let's restore the parameters
			if (cartItem.getProperties() != null) {
				for (CartProperty property : cartItem.getProperties()) {
					if (property.getOptions() != null) {
						for (OptionModel optionModel : property.getOptions()) {
							PropertyOptionAmount poa = null;
							if (properties != null) {
								// A saved option id is looked up across all loaded properties, and
								// the first match wins; options whose ids are no longer offered
								// are dropped.
								outer:
								for (Property p : properties) {
									if (p.getOptions() != null) {
										for (Option option : p.getOptions()) {
											if (optionModel.getId().equals(option.getOptionId())) {
												poa = new PropertyOptionAmount(p, option,
														optionModel.getQuantityOrDefault());
												break outer;
											}
										}
									}
								}
							}
							if (poa != null) {
								// Restored amounts go through the normal rules, including radio
								// clearing and the max checks, and can be rejected as user input
								// would be.
								setOptionAmount(poa.property, poa.option, poa.amount);
							}
						}
					}
				}
			}
		}
	}

	public final void whenStoreReady(final Runnable action) {
		// The action runs immediately when the store is loaded and valid; otherwise it runs later
		// from the Realm change listener.
		if (store.isLoaded() && store.isValid()) {
			//if the store is already available, we just run this code
			action.run();
		}
		else {
			//wait until the store results are available
			store.addChangeListener(new RealmChangeListener() {
				@Override public final void onChange(Object storeModelObject) {
					StoreModel element = (StoreModel) storeModelObject;
					if (element.isValid()) {
						// The listener removes itself before running the action, so each waiting
						// action runs once.
						store.removeChangeListener(this);
						store = element;
						action.run();
					}
					else {
						// An invalid store leaves the listener registered, so a later valid change
						// can still run the action.
						runWhenViewReady(() -> showStoreError());
						Timber.e(new Throwable(), "Cannot find store in local database");
					}
				}

				void showStoreError() {
					view.showMessage(app.getString(R.string.short_generic_error));
				}
			});
		}
	}

	void showStillWaitingMessage() {
		view.showMessage(app.getResources().getString(R.string.still_waiting_for_server_response));
	}

	void retryLoadProperties() {
		loadProperties(store);
	}

	void scrollToProperty(String propertyKey) {
		view.scrollToProperty(propertyKey);
	}

	/**
	 * Decrement quantity
	 */
	public final void decrementQuantity() {
		quantity--;
		// The quantity never drops below 1; decrementing at 1 leaves it at 1.
		if (quantity <= 0) {
			quantity = 1;
		}
		updateTotalPrice();
		runWhenViewReady(() -> refreshQuantityAfterDecrement());
	}

	void refreshQuantityAfterDecrement() { view.showQuantity(quantity); }

	/**
	 * Increment quantity
	 */
	public final void incrementQuantity() {
		quantity++;
		// The quantity is capped at 99.
		if (quantity > 99) {
			quantity = 99;
		}
		updateTotalPrice();
		runWhenViewReady(() -> refreshQuantityAfterIncrement());
	}

	void refreshQuantityAfterIncrement() { view.showQuantity(quantity); }

	public final Subscription addToCart() {
		// The button stays disabled until validation fails, an error occurs or the item is added.
		runWhenViewReady(() -> disableAddToCart());
		boolean isUpdate = cartItem != null;

		// An update keeps the existing cart entry's id so that it can be replaced; a new entry
		// gets a random long id.
		final Long itemId = isUpdate ? cartItem.getId().longValue() : new Random().nextLong();

		final CartItemModel cartItemModel = new CartItemModel();
		cartItemModel.setItem(item.toModel());
		cartItemModel.setId(itemId);
		cartItemModel.setAmount(quantity);
		cartItemModel.setComments(optionsSummary);
		cartItemModel.setUnitPriceValue(price);

		// A snapshot is taken so that changes to the amounts during the background work do not
		// affect this cart item.
		Collection<PropertyOptionAmount> values = new ArrayList<>(selectedAmounts.values());

		Subscription subscription = Observable.from(values)
				.map(optionAmount -> optionAmount.property)
				.distinct(Property::getId)
				.map(property -> {
					CartProperty cartProperty = new CartProperty(property.toModel());
					cartProperty.setId(Long.valueOf(Utils.hash(new int[]{itemId.hashCode(), property.hashCode()})));
					return cartProperty;
				})
				.map(cartProperty -> {
					//add the selected options of this property
					Observable.from(values)
							.filter(optionAmount -> optionAmount.property.getId()
									.equals(cartProperty.getProperty().getId()))
							.filter(optionAmount -> optionAmount.amount > 0)
							.subscribe(optionAmount -> cartProperty.addOption(
									optionAmount.option.toModel(optionAmount.amount, false)));
					return cartProperty;
				})
				.map(cartProperty -> {
					// Properties are added to cartItemModel as a side effect on the io thread;
					// onNext has nothing to do.
					cartItemModel.addProperty(cartProperty);
					return cartProperty;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CartProperty>() {
					@Override public void onCompleted() {
						// Validation runs on the main thread after every property has been added
						// to the model.
						if (!validateCartItem(cartItemModel)) {
							runWhenViewReady(() -> enableAddToCart());
						}
						else {
							whenStoreReady(() -> replaceOrAddCartItem(isUpdate, cartItemModel));
						}
					}

					void enableAddToCart() {
						view.setAddToCartEnabled(true);
					}

					void replaceOrAddCartItem(boolean isUpdate, CartItemModel cartItemModel) {
						if (isUpdate) {
							// An update first removes the old entry with the same id from the cart
							// and then adds the new model.
							Iterator<CartItemModel> iterator = store.getCart().getCartItems().iterator();
							while (iterator.hasNext()) {
								CartItemModel itemModel = iterator.next();
								if (itemModel.getId().equals(cartItem.getId())) {
									store.getCart().removeItem(realm, iterator, itemModel);
									break;
								}
							}
						}

						store.getCart().addItem(realm, cartItemModel);

						runWhenViewReady(() -> finishAddToCart(isUpdate));

						Utils.vibrate();
						runWhenViewReady(() -> enableAddToCartAfterAdding());
					}

					void finishAddToCart(boolean isUpdate) {
						view.addToCartAndFinish(isUpdate);
					}

					void enableAddToCartAfterError() {
						view.setAddToCartEnabled(true);
					}

					void showGenericError() {
						view.showMessage(app.getString(R.string.generic_error));
					}

					@Override public void onError(Throwable e) {
						runWhenViewReady(() -> enableAddToCartAfterError());
						runWhenViewReady(() -> showGenericError());
					}

					void enableAddToCartAfterAdding() {
						view.setAddToCartEnabled(true);
					}

					@Override public void onNext(CartProperty cartProperty) {
					}
				});

		return subscription;
	}

	void disableAddToCart() {
		view.setAddToCartEnabled(false);
	}

	private void updateTotalPrice() {
		Collection<PropertyOptionAmount> values = new ArrayList<>(selectedAmounts.values());
		// The request number is taken before the calculation starts; a later call raises
		// priceRequest and makes this result stale.
		final int request = ++priceRequest;
		Item currentItem = item;
		Observable<Double> observable = currentItem.calculatePrice(values);
		Double itemPrice = currentItem.getPrice();
		Observable<Double> priceObservable = observable.asObservable()
				.defaultIfEmpty(itemPrice)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread());

		priceObservable.subscribe(new OnNextSubscriber<Double>() {
			@Override public void onNext(Double total) {
				if (request != priceRequest) {
					return;
				}
				price = total;
				runWhenViewReady(() -> showTotalPrice());
			}

			void showGenericError() {
				view.showMessage(app.getString(R.string.generic_error));
			}

			@Override public void onError(Throwable e) {
				runWhenViewReady(() -> showGenericError());
				Timber.d(e, "something wrong calculating price");
			}

			void showTotalPrice() {
				// The displayed total is the unit price times quantity; for example, 12.5 with
				// quantity 3 shows 37.5.
				view.showTotalPrice(price * quantity);
			}
		});
	}
}
