/*
 * Drives the store screen: it fetches store info, categories, business hours and loyalty programs
 * through the web services with RxJava, stores the store in Realm, and pushes the results to the
 * StoreFragment view through runWhenViewReady. restoreState picks the store either by a saved id
 * or by a saved Store parcel. onStoreResponse saves a fresh store, and loadStoreThen waits until
 * the Realm copy carries that save's timestamp before loadStoreAndWatch renders it, loads its
 * details, watches the cart and observes orders. Each last response is cached, replayed at once on
 * a reload that is not a refresh, and replaced when a new response's hashCode differs. onDestroy
 * undoes the subscriptions and Realm listeners and clears the caches.
 */
package com.ellenia.direto.presenters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.cookpad.puree.Puree;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.adapters.MenuAdapter$$Lambda$1;
import com.ellenia.direto.adapters.MenuAdapter$$Lambda$2;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Brand;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.BusinessHourShift;
import com.ellenia.direto.model.Category;
import com.ellenia.direto.model.LoyaltyProgram;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CategoriesList;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyResponse;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.utils.LogError;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.UnexpectedResponse;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

import timber.log.Timber;

/**
 * view, realm, app and destroyed come from SimplePresenter. Nearly every view update here goes
 * through runWhenViewReady instead of touching view directly, so network callbacks can arrive in
 * any order relative to the view.
 */
public class StorePresenter extends SimplePresenter<StoreFragment> {

    /**
     * Set true in onCreate and refreshStore and cleared on the first loadStoreDetails call. As a
     * result, categories, business hours and loyalty programs are requested once per load cycle,
     * even though several listeners call loadStoreDetails.
     */
    private boolean loadPending;
    /**
     * Set only by refreshStore. While true, loadStore and loadCategories skip replaying cached
     * responses and showing progress. The categories subscriber clears it in onCompleted or
     * onError.
     */
    private boolean refreshing;

    /**
     * Assigned by restoreState (looked up by id) or by loadStoreThen once the saved copy is
     * current. logout, reloadStore and the observe methods dereference it directly, so they expect
     * it to be set already.
     */
    public StoreModel store;
    private PurchaseHistoryModel currentOrder;
    /**
     * orders and purchaseHistoryListener are set together once in observeOrders. onDestroy removes
     * the listener.
     */
    private RealmResults<PurchaseHistoryModel> orders;
    private RealmChangeListener<RealmResults<PurchaseHistoryModel>> purchaseHistoryListener;

    private RealmResults<AddressModel> addresses;

    /**
     * Last successful responses. They are replayed on reload, compared by hashCode to skip
     * redundant view updates, and all set to null in onDestroy.
     */
    private StoreResponse storeResponse;
    private BusinessHoursResponse businessHoursResponse;
    private CategoriesResponse categoriesResponse;
    LoyaltyResponse loyaltyResponse;

    /**
     * storeUpdateListener re-renders on store changes and is added at most once. storeListener
     * refreshes the cart button. onDestroy removes both.
     */
    private RealmChangeListener<StoreModel> storeUpdateListener;
    private RealmChangeListener<StoreModel> storeListener;

    private Observable<StoreModel> storeObservable;

    /**
     * A subscription that is non-null and not unsubscribed means a request is in flight. The load
     * methods check this to avoid duplicate requests.
     */
    private Subscription logoutSubscription, categoriesSubscription, storeSubscription;
    private Subscription businessHoursSubscription, loyaltySubscription;

    private UserModel user;

    /**
     * Realm object that loadStoreThen attaches its wait listener to.
     */
    private StoreModel pendingStore;

    /**
     * pendingPushHash is the hashCode of the token whose registration is running, and lastPushHash
     * that of the last token registered successfully. Both are 0 until set.
     */
    private Subscription pushSubscription;
    private int pendingPushHash;
    private int lastPushHash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arms loadStoreDetails so the first store load also fetches categories, business hours
        // and loyalty programs.
        loadPending = true;

        // Needs only the R.bool.isMultiStore resource, so it can run before any store is known.
        updateOtherStoreItem();

        user = UserModel.loadCurrent(realm);
        user.a(new RealmChangeListener<UserModel>() {
            @Override public void onChange(UserModel userModel) {
                // The listener removes itself first, so the user is re-fetched at most once per
                // onCreate.
                userModel.b(this);
                // Ignore if already loaded
                if (userModel.H()) {
                    return;
                }
                // User is not authenticated
                if (!UserModel.isLoggedIn()) {
                    return;
                }
                // Re-fetches the user for the current brand and store with the stored token, so a
                // token revoked on the backend is noticed.
                Observable<LoginResponse> observable = DeliveryApplication.getInstance()
                        .getWebservices()
                        .retrieveUser(AppPreferences.getInstance().getBrand(app),
                                AppPreferences.getInstance().getStore(app),
                                UserModel.getStoredToken()
                        ).compose(DefaultSchedulers.create());
                observable.subscribe(new OnNextSubscriber<LoginResponse>() {
                    @Override public void onNext(LoginResponse loginResponse) {
                        // A "success" status alone is not enough: the wrapper, the user and the
                        // token must all be non-null. Any other response, and any network error
                        // (onError below), resets the user in the view.
                        if (loginResponse.getStatus().equals("success") &&
                                loginResponse.getLoginWrapper() != null && loginResponse.getLoginWrapper().getUser() != null &&
                                loginResponse.getLoginWrapper().getToken() != null) {

                            UserModel userModel = loginResponse.getLoginWrapper().getUser().toUserModel(realm);
                            // The access token is set on the model before saveWithToken so that it
                            // is persisted with the user.
                            userModel.setToken(loginResponse.getLoginWrapper().getToken().getAccessToken());

                            userModel.saveWithToken(realm);
                            runWhenViewReady(() -> view.showLoggedInUser(userModel.getEmail(), userModel.getName()));

                        } else {
                            // Not logged anymore, reset user
                            runWhenViewReady(() -> view.resetUser());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        runWhenViewReady(() -> view.resetUser());
                    }
                });
            }
        });
    }

    /**
     * Register a push token for a given store id, checking if a token registration is needed or not.
     * */
    private void registerPushToken(long storeId) {
        // A non-empty current token overwrites the stored one. A null or empty token leaves the
        // previously stored "pushToken" in place, and that stored value is what gets registered.
        final String token = FirebaseInstanceId.a().b();
        if (token != null && !token.isEmpty()) {
            AppPreferences.getInstance().putString("pushToken", token);
        }
        final String lastToken = AppPreferences.getInstance().getString("pushToken", "");
        // The comparison uses only the token's hash. Once a token is registered (lastPushHash
        // set), a later call with another storeId and the same token does nothing here.
        final int hashcode = lastToken.hashCode();
        // Will not register if this token is already registered or if its registration is pending. (avoid double calls)
        if (storeId != 0L &&
                !lastToken.isEmpty() &&
                lastPushHash != hashcode &&
                (pendingPushHash != hashcode || pushSubscription == null || pushSubscription.isUnsubscribed())) {
            // Called with "store-" followed by the id, e.g. "store-42" for storeId 42.
            FirebaseMessaging.a().a("store-"+storeId);
            // Recorded before the request so that a second call made while this subscription is
            // still active is skipped.
            pendingPushHash = hashcode;
            pushSubscription = DeliveryApplication.getInstance().registerPushToken(lastToken, new OnNextSubscriber<Object>() {
                @Override public void onNext(Object o) {
                    // On success the pending hash becomes the registered hash, and the pending
                    // slot is reset to 0.
                    lastPushHash = pendingPushHash;
                    pendingPushHash = 0;
                    Timber.d("New push token '%s' registered for storeId %d", lastToken, storeId);
                }
            });
        }
    }

    private void updateOtherStoreItem() {
        if (app.getResources().getBoolean(R.bool.isMultiStore)) {
            // The menu item exists only in the view, so showing or hiding it is deferred through
            // runWhenViewReady.
            runWhenViewReady(this::showOtherStoreItem);
        } else{
            runWhenViewReady(this::hideOtherStoreItem);
        }
    }

    void showOtherStoreItem() {
        view.mSideMenuContent.getMenu().findItem(R.id.item_other_store).setVisible(true);
    }

    void hideOtherStoreItem() {
        view.mSideMenuContent.getMenu().findItem(R.id.item_other_store).setVisible(false);
    }

    /**
     * Only the first call registers. Later calls, even with another storeModel, keep watching the
     * first store's orders.
     */
    public void observeOrders(StoreModel storeModel) {
        if (purchaseHistoryListener == null && realm != null) {
            orders = PurchaseHistoryModel.findAllByStoreId(realm, storeModel.getId());
            purchaseHistoryListener = orders -> onOrdersChanged(orders);
            orders.a(purchaseHistoryListener);
        }
    }

    /**
     * When destroyed, when orders.a() is false, or when the results are empty, the last-order card
     * is cleared. Otherwise the latest order is either forced to DONE or displayed as it is.
     */
    void onOrdersChanged(RealmResults orders) {
        if (!destroyed && orders.a() && !orders.isEmpty()) {
            PurchaseHistoryModel lastOrder = PurchaseHistoryModel.findLatest(orders);
            // 3 * 3600 * 1000 = 10,800,000 ms, i.e. three hours. When the order from orders.c() is
            // older than that and lastOrder's status is not DONE, SCHEDULED or REJECTED,
            // lastOrder gets status "DONE" in a transaction and observeLastOrder then reads it by
            // id.
            if (System.currentTimeMillis() - ((PurchaseHistoryModel) orders.c()).getCreatedAt() > 3 * 3600 * 1000 &&
                    realm != null && lastOrder != null && lastOrder.H() &&
                    !lastOrder.getStatus().equals("DONE") &&
                    !lastOrder.getStatus().equals("SCHEDULED") &&
                    !lastOrder.getStatus().equals("REJECTED")) {

                // Only the id goes into the write lambda, which looks the order up again in
                // transactionRealm. The second lambda then calls observeLastOrder with the same id
                // to show the updated order.
                Long lastOrderId = lastOrder.getOrderId();
                realm.a(transactionRealm -> PurchaseHistoryModel
                        .findById(transactionRealm, lastOrderId)
                        .setStatus("DONE"), () -> observeLastOrder(lastOrderId));
            } else {
                runWhenViewReady(() -> displayLastOrder(lastOrder));
            }
        } else {
            runWhenViewReady(this::clearLastOrder);
        }
    }

    void observeLastOrder(Long lastOrderId) {
        // Skipped after destroy, since the async query would otherwise attach a listener to a dead
        // presenter's realm.
        if (!destroyed) {
            currentOrder = PurchaseHistoryModel.findByIdAsync(realm, lastOrderId);
            currentOrder.a(new RealmChangeListener<PurchaseHistoryModel>() {
                @Override public void onChange(PurchaseHistoryModel purchaseHistoryModel) {
                    // One-shot: the listener removes itself on the first change and shows that
                    // order.
                    purchaseHistoryModel.b(this);
                    runWhenViewReady(() -> view.showLastOrder(purchaseHistoryModel));
                }
            });
        }
    }

    void displayLastOrder(PurchaseHistoryModel lastOrder) {
        view.showLastOrder(lastOrder);
    }

    void clearLastOrder() {
        view.showLastOrder((PurchaseHistoryModel) null);
    }

    /**
     * Expects store to be set. The clear happens in an explicit transaction because Realm writes
     * need one. Items are then added one by one through addItem(realm, ...).
     */
    public void fillCartFromOrder(PurchaseHistoryModel order) {
        realm.beginTransaction();
        store.getCart().clear();
        realm.commitTransaction();
        // With null items the cart stays empty, but the order review is still opened.
        if (order.getItems() != null) {
            for (CartItemModel cartItemModel : order.getItems()) {
                store.getCart().addItem(realm, cartItemModel);
            }
        }
        runWhenViewReady((this::openOrderReview));
    }

    void openOrderReview() {
        view.onClickFloatingButton();
    }

    public void loadStore(final String storeCode) {
        // An empty code is logged with a stack trace and never requested.
        if (storeCode.isEmpty()) {
            timber.log.Timber.e(new Throwable(), "You should not request a store without store encoded_name");
            return;
        }
        // While a store request is in flight, further calls return early, so repeated retries or
        // refreshes collapse into one request.
        if (storeSubscription != null && !storeSubscription.isUnsubscribed()) {
            return;
        }
        // Without a refresh, a cached response is replayed at once (e.g. on a presenter reload)
        // and the network result follows. With nothing cached, progress is shown instead.
        if (!refreshing) {
            if (storeResponse != null) {
                onStoreResponse(storeCode, storeResponse);
            } else {
                runWhenViewReady(this::showStoreProgress);
            }
        }
        Observable<StoreResponse> storeObservable = DeliveryApplication.getInstance()
                .getWebservices()
                .storeInfo(AppPreferences.getInstance().getBrand(app), storeCode)
                .compose(DefaultSchedulers.create());
        storeSubscription = storeObservable.subscribe(new OnNextSubscriber<StoreResponse>() {
            @Override public void onNext(StoreResponse storeResponse) {
                onStoreResponse(storeCode, storeResponse);
            }

            @Override public void onCompleted() {
                runWhenViewReady(() -> view.hideProgress());
            }

            // The error's retry action calls loadStore again with the same code. The in-flight
            // guard above lets that retry through once this subscription has terminated.
            @Override public void onError(Throwable e) {
                runWhenViewReady(() -> view.showError(e, () -> loadStore(storeCode)));
                runWhenViewReady(() -> view.hideProgress());
            }
        });
    }

    void showStoreProgress() {
        view.showProgress();
    }

    /**
     * Renders the passed store, but the change listener goes on this.store and only once. Later
     * calls from onStoreChanged re-render without adding another listener.
     */
    private void renderStoreAndWatch(StoreModel store) {
        runWhenViewReady(() -> renderStore(store));
        if (storeUpdateListener == null) {
            storeUpdateListener = StorePresenter.this::onStoreChanged;
            this.store.a(storeUpdateListener);
        }
    }

    /**
     * Header values all live on adapter.header. Row 0 is the header, which is why each group of
     * fields ends with notifyItemChanged(0).
     */
    void renderStore(StoreModel store) {
        view.setStoreId(store.getId());
        view.setStoreEncodedName(store.getEncodedName());
        view.showHeaderItem();
        MenuAdapter adapter = view.adapter;

        // Store name
        String storeName = store.getName();
        view.mStoreName = storeName;
        adapter.header.storeName = storeName;
        adapter.notifyItemChanged(0);

        // Sub titlos
        // Header fields by the columns saveStore fills: the store address line, hide_address, cover_photo, logo_photo
        String storeAddress = store.getAddress().getFormattedAddress();
        Boolean hideAddress = store.isHideAddress();
        adapter.header.address = storeAddress;
        adapter.header.hideAddress = hideAddress;
        adapter.notifyItemChanged(0);

        // Waiting times
        int minWaitingTime = store.getMinWaitingTime();
        int maxWaitingTime = store.getMaxWaitingTime();
        view.setWaitTimes(minWaitingTime, maxWaitingTime);

        // Cheapest delivery fee and whether it is reliable
        Double deliveryFee = store.getCheapestDeliveryFee();
        view.setCheapestDeliveryFee(deliveryFee);
        // A null reliability flag is shown as unreliable (false).
        view.setReliableDeliveryFee(store.isReliableCheapestDeliveryFee() != null ? store.isReliableCheapestDeliveryFee() : false);

        //Formatted Phone
        view.setFormattedPhone(store.getPhoneOrEmpty());

        //background color
        String bkgColor = store.getStoreSettings().getBackgroundColor();
        // Color.parseColor accepts values such as "#1A2B3C" and throws IllegalArgumentException
        // for anything it cannot parse, so the store settings must hold valid colors.
        int bkgColorInt = Color.parseColor(bkgColor);
        view.getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(bkgColorInt));
        view.mBackgroundColor = bkgColor;
        adapter.header.backgroundColor = bkgColorInt;
        // The loading row's progress color follows the background color, not the secondary color.
        adapter.loading.progress = bkgColorInt;
        adapter.notifyItemChanged(0);

        //categories and cart button background color
        String categoriesColor = store.getStoreSettings().getSecondaryColor();
        view.mCategoriesColor = categoriesColor;
        int categoriesColorInt = Color.parseColor(categoriesColor);
        view.mSideMenuContent.getHeaderView(0).setBackgroundColor(categoriesColorInt);
        // The secondary color tints the side menu header and the cart button.
        view.mCartButton.setBackgroundTintList(ColorStateList.valueOf(categoriesColorInt));

        // Cover and logo photos
        String coverPhoto = store.getCoverPhoto();
        adapter.header.coverUrl = coverPhoto;
        adapter.notifyItemChanged(0);

        String logoPhoto = store.getLogoPhoto();
        adapter.header.logoUrl = logoPhoto;
        adapter.notifyItemChanged(0);
    }

    /**
     * Runs for every change of this.store. When business hours are cached, the open/closed status
     * is recomputed with the changed store, because delivery and ordering flags feed into that
     * status.
     */
    void onStoreChanged(StoreModel store) {
        if (store.H()) {
            renderStoreAndWatch(store);
            if (businessHoursResponse != null) {
                updateBusinessHours(businessHoursResponse.getBusinessHoursList().getBusinessHours(), store);
            }
        }
    }

    private void loadStoreData(StoreModel store) {
        // Used by restoreState and reloadStore. It matches loadStoreAndWatch except for
        // observeOrders, which those callers invoke themselves right after.
        renderStoreAndWatch(store);
        // load and setup store details
        loadStoreDetails(store);
        // watch store data consistency
        watchStore(store);
    }

    private void loadStoreDetails(StoreModel store) {
        // The flag is cleared before any request starts, so a second call arriving during this one
        // does nothing.
        if (loadPending) {
            loadPending = false;

            // boot and render
            loadCategories(store);
            loadBusinessHours(store);

            //loyalty programs
            if (loyaltySubscription == null ||
                    loyaltySubscription.isUnsubscribed()) {
                // The cached response is applied first so the menu item is right immediately. The
                // fetch below then updates it only when the new response's hashCode differs from
                // the cached one.
                if (loyaltyResponse != null) {
                    updateLoyalty(loyaltyResponse);
                }
                Observable<LoyaltyResponse> observable =
                        DeliveryApplication.getInstance()
                                .getWebservices()
                                .loyaltyPrograms(AppPreferences.getInstance().getBrand(app),
                                        store.getEncodedName())
                                .compose(DefaultSchedulers.create());
                loyaltySubscription = observable.subscribe(new OnNextSubscriber<LoyaltyResponse>() {
                    @Override public void onNext(LoyaltyResponse response) {
                        if (loyaltyResponse == null ||
                                loyaltyResponse.hashCode() != response.hashCode()) {
                            updateLoyalty(response);
                        }
                    }
                });
            }

        }
    }

    void loadBusinessHours(StoreModel store) {
        // Same pattern as the other loaders: no second request while one is running, replay the
        // cached response, then fetch.
        if (businessHoursSubscription == null || businessHoursSubscription.isUnsubscribed()) {
            if (businessHoursResponse != null) {
                onBusinessHours(store, businessHoursResponse);
            }
            businessHoursSubscription = DeliveryApplication.getInstance()
                    .getWebservices()
                    .businessHours(AppPreferences.getInstance().getBrand(app),
                            store.getEncodedName())
                    .compose(DefaultSchedulers.create()).subscribe(new OnNextSubscriber<BusinessHoursResponse>() {
                @Override public void onNext(BusinessHoursResponse businessHoursResponse) {
                    onBusinessHours(store, businessHoursResponse);
                }

                // After the base handling, the view shows the error with a retry that calls
                // loadBusinessHours for the same store.
                @Override public void onError(Throwable e) {
                    super.onError(e);
                    runWhenViewReady(() -> view.showError(e, () -> loadBusinessHours(store)));
                }
            });
        }
    }

    private void onBusinessHours(StoreModel store, BusinessHoursResponse hours) {
        // Any missing level (response, list or hours) counts as an error, and the view offers a
        // retry through retryBusinessHours.
        if (hours == null || hours.getBusinessHoursList() == null ||
                hours.getBusinessHoursList().getBusinessHours() == null) {
            Timber.e(new Throwable(), "Got empty business hours");
            runWhenViewReady(() -> onBusinessHoursError(store));
        } else {
            if (realm.isClosed()) {
                Timber.e(new Throwable(), "Realm was closed, why are you here?");
                return;
            }
            // Cached so that onStoreChanged and later reloads can recompute the status without a
            // new request.
            businessHoursResponse = hours;
            // Update if already loaded
            if (this.store.isValid() && this.store.H()) {
                updateBusinessHours(hours.getBusinessHoursList().getBusinessHours(), this.store);
            }
            // Subscribe for updates
            this.store.a(new RealmChangeListener<StoreModel>() {
                @Override public void onChange(StoreModel store) {
                    // Was loaded and retrieved business hours again.
                    if (store.H()) {
                        store.b(this);
                        updateBusinessHours(hours.getBusinessHoursList().getBusinessHours(), store);
                    }
                }
            });
        }
    }

    void onBusinessHoursError(StoreModel store) {
        view.showError(new UnexpectedResponse(), () -> retryBusinessHours(store));
    }

    void retryBusinessHours(StoreModel store) {
        loadBusinessHours(store);
    }

    /**
     * Each posted status goes through whenStoreReady, so nothing is shown until store settings
     * pass H(). Whatever open result the loop posts is not overridden by the checks at the end.
     */
    private void updateBusinessHours(List<BusinessHour> businessHoursList, StoreModel storeModel) {
        // open becomes true as soon as any open day has a shift flagged open. The status then
        // depends on isDeliveryAvailable() and a non-null, non-zero getCanOrder(), and each such
        // day posts its own status.
        boolean open = false;
        BusinessHourShift futureShift = null;
        Calendar now;
        for (final BusinessHour businessHour : businessHoursList) {
            if (businessHour.isOpen() != null && businessHour.isOpen()) {
                BusinessHourShift openShift = null;
                for (BusinessHourShift shift : businessHour.getShifts()) {
                    if (shift.getIsOpenNow() != null && shift.getIsOpenNow()) {
                        openShift = shift;
                        break;
                    }
                }
                if (openShift != null) {
                    open = true;
                    if (storeModel.isDeliveryAvailable() && storeModel.getCanOrder() != null && storeModel.getCanOrder() != 0) {
                        // Available and open
                        final BusinessHourShift finalOpenShift = openShift;
                        whenStoreReady(() -> postOpenUntil(storeModel, finalOpenShift, businessHoursList));
                    } else {
                        // Available but not open
                        whenStoreReady(() -> postUnavailable(storeModel, businessHoursList));
                    }
                }
            }
            // The clock and weekday are read again for every entry, so a list processed across
            // midnight compares later entries against the new day.
            now = Calendar.getInstance();
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            final String today = DateHelper.getWeekdayName(dayOfWeek);
            // Times are compared as zero-padded "HH:mm:ss" strings, where text order equals time
            // order. For example, "14:30:00" is before "18:00:00", and among upcoming starts
            // "16:00:00" and "18:00:00" the earlier "16:00:00" is kept. Shift starts must use the
            // same format.
            String hourNow = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
            if (today.equals(businessHour.getWeekDay())) {
                // Keep the earliest of today's shifts that has not started yet
                for (BusinessHourShift shift : businessHour.getShifts()) {
                    if (hourNow.compareToIgnoreCase(shift.getStart()) < 0 &&
                            ((futureShift == null) || shift.getStart().compareToIgnoreCase(futureShift.getStart()) < 0))
                        futureShift = shift;
                }
            }
        }
        // With no open shift, a later start today yields an "opens at" status. Otherwise the store
        // is shown as unavailable.
        if (!open && futureShift != null) {
            final BusinessHourShift finalFutureShift = futureShift;
            // Not available now, but will likely open later
            whenStoreReady(() -> postOpensAt(finalFutureShift, businessHoursList));
        } else if (!open) {
            // Not available today anymore, and not reopening later
            whenStoreReady(() -> postUnavailableList(businessHoursList));
        }
    }

    void postOpenUntil(StoreModel storeModel, BusinessHourShift openShift, List<BusinessHour> businessHourList) {
        runWhenViewReady(() -> showOpenUntil(storeModel, openShift, businessHourList));
    }

    void showOpenUntil(StoreModel storeModel, BusinessHourShift openShift, List<BusinessHour> businessHourList) {
        // Passes true as the first argument (open). The status text is R.string.open_until
        // formatted with the shift's end time.
        String status = app.getString(R.string.open_until, openShift.getEnd());
        view.updateStoreStatus(true, storeModel.isSchedulingAvailable(), status, businessHourList);
    }

    void postUnavailable(StoreModel storeModel, List<BusinessHour> businessHourList) {
        runWhenViewReady(() -> showUnavailable(storeModel, businessHourList));
    }

    void showUnavailable(StoreModel storeModel, List<BusinessHour> businessHourList) {
        String status = app.getString(R.string.store_unavailable_now);
        view.updateStoreStatus(false, storeModel.isSchedulingAvailable(), status, businessHourList);
    }

    void postOpensAt(BusinessHourShift futureShift, List<BusinessHour> businessHoursList) {
        runWhenViewReady(() -> showOpensAt(futureShift, businessHoursList));
    }

    void showOpensAt(BusinessHourShift futureShift, List<BusinessHour> businessHoursList) {
        String status = app.getString(R.string.opens_at, futureShift.getStart());
        // Scheduling availability is read from the store field, not from a parameter, so store
        // must already be set.
        view.updateStoreStatus(false, store.isSchedulingAvailable(), status, businessHoursList);
    }

    void postUnavailableList(List<BusinessHour> businessHourList) {
        runWhenViewReady(() -> showUnavailableList(businessHourList));
    }

    void showUnavailableList(List<BusinessHour> businessHourList) {
        String status = app.getString(R.string.store_unavailable_now);
        view.updateStoreStatus(false, store.isSchedulingAvailable(), status, businessHourList);
    }

    void loadCategories(final StoreModel store) {
        // Skipped while a categories request is in flight. This subscriber is a plain Subscriber
        // because its terminal callbacks must clear refreshing and hide progress.
        if (categoriesSubscription == null || categoriesSubscription.isUnsubscribed()) {
            if (!refreshing) {
                if (categoriesResponse != null) {
                    postCategories(categoriesResponse);
                } else {
                    runWhenViewReady(this::showCategoriesProgress);
                }
            }
            Observable<CategoriesResponse> observable = DeliveryApplication.getInstance()
                    .getWebservices()
                    .categories(AppPreferences.getInstance().getBrand(app),
                            store.getEncodedName())
                    .compose(DefaultSchedulers.create());
            categoriesSubscription = observable.subscribe(new Subscriber<CategoriesResponse>() {
                @Override public void onCompleted() {
                    runWhenViewReady(() -> view.hideProgress());
                    refreshing = false;
                }

                @Override public void onError(Throwable e) {
                    runWhenViewReady(() -> view.showError(e, () -> loadCategories(store)));
                    runWhenViewReady(() -> view.hideProgress());
                    refreshing = false;
                }

                @Override public void onNext(CategoriesResponse categoriesResponse) {
                    // Compared against the cached response by hashCode, so an identical reply does
                    // not rebuild the menu rows.
                    if (StorePresenter.this.categoriesResponse == null ||
                            StorePresenter.this.categoriesResponse.hashCode() != categoriesResponse.hashCode()) {
                        postCategories(categoriesResponse);
                    }
                }
            });
        }
    }

    void showCategoriesProgress() {
        view.showProgress();
    }

    private void postCategories(CategoriesResponse response) {
        runWhenViewReady(() -> updateCategories(response));
    }

    void updateCategories(CategoriesResponse response) {
        final CategoriesList categoriesList = response.getCategoriesList();
        // A response without a list is ignored and not cached, so the next response is compared
        // against the older cache.
        if (categoriesList == null) return;
        categoriesResponse = response;
        List<Category> categories = categoriesList.getCategories();
        MenuAdapter adapter = view.adapter;
        // Remove the category rows currently shown
        Iterator<MenuAdapter.ItemRow> iterator = adapter.rows.iterator();
        while (iterator.hasNext()) {
            MenuAdapter.ItemRow row = iterator.next();
            // Only rows of type 1 or 2 are removed; header and other rows stay in place. The index
            // is read before removal so adapter.notifyItemRemoved receives the position the row had.
            if (row.getViewType() != 1 && row.getViewType() != 2) {
                continue;
            }
            int index = adapter.rows.indexOf(row);
            iterator.remove();
            adapter.notifyItemRemoved(index);
        }
        // Builds the new rows synchronously. Categories are filtered by MenuAdapter$$Lambda$1 and
        // expanded by MenuAdapter$$Lambda$2 through concatMap, which keeps category order. The
        // result is collected into one list, with an empty list as the default.
        List newRows = (List) BlockingObservable.from(Observable.from(categories)
                .filter(MenuAdapter$$Lambda$1.create())
                .concatMap(MenuAdapter$$Lambda$2.create())
                .lift(LogError.instance())
                .lift(OperatorToObservableList.instance())).firstOrDefault(new ArrayList());
        if (newRows.size() == 0) {
            Timber.e(new Throwable(), "Store menu should have at least one category, but it is empty");
        } else {
            // New rows are appended after the rows that remain (the header and any other
            // non-category rows), starting at the old size.
            int start = adapter.rows.size();
            adapter.rows.addAll(newRows);
            adapter.notifyItemRangeInserted(start, categories.size());
        }
    }

    public void refreshStore() {
        // Without a store or an open realm there is nothing to refresh, and the flags stay
        // unchanged.
        if (store == null || realm == null || realm.isClosed()) {
            return;
        }
        loadPending = true;
        // With refreshing set, the loadStore call below keeps the current content on screen
        // instead of replaying the cache or showing progress.
        refreshing = true;
        if (storeObservable == null) {
            storeObservable = store.asObservable();
        }
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override public void onNext(StoreModel store) {
                // Acts on the first emission where H() is true and then unsubscribes, so one
                // refresh triggers exactly one loadStore call.
                if (store.H()) {
                    if (store.getEncodedName().isEmpty()) {
                        timber.log.Timber.e(new Throwable(), "Odd. You should not have a store without encoded name.");
                        return;
                    }
                    unsubscribe();
                    loadStore(store.getEncodedName());
                }
            }
        });
    }

    private void watchStore(StoreModel store) {
        // updateCartButton runs once now on this.store, then again on each change to the given
        // store.
        storeListener = storeModel -> updateCartButton(storeModel);
        updateCartButton(this.store);
        store.a(storeListener);
    }

    void updateCartButton(StoreModel store) {
        // The button is shown only when the store, its cart and its settings all pass H() and the
        // cart has at least one item. Showing also waits for whenStoreReady, while hiding happens
        // directly.
        if (store.H() &&
                store.getCart() != null && store.getCart().H() &&
                store.getStoreSettings().H() && store.getCart().getCartItems().size() > 0) {
            whenStoreReady(() -> postShowCart());
        } else {
            runWhenViewReady(() -> {
                hideCartButton();
            });
        }
    }

    void postShowCart() {
        runWhenViewReady(() -> showCartButton());
    }

    void showCartButton() {
        view.showCartButton();
    }

    void hideCartButton() {
        view.hideCartButton();
    }

    private void updateLoyalty(LoyaltyResponse response) {
        // A response whose status is not "success" is dropped entirely: it is neither cached nor
        // shown, and the menu item keeps its previous state.
        if (response.getStatus().equals("success")) {
            loyaltyResponse = response;
            if (!response.getLoyaltyProgramsList().getLoyaltyPrograms().isEmpty()) {
                // Check if all programs are expired.
                // We should hide menu item if all are expired.
                boolean expired = true;
                for (LoyaltyProgram program : response.getLoyaltyProgramsList().getLoyaltyPrograms()) {
                    if (!LoyaltyProgram.STATUS_EXPIRED.equalsIgnoreCase(program.getStatus())) {
                        expired = false;
                        break;
                    }
                }
                if (!expired) {
                    // Programs that are not expired show the menu item only to logged-in users.
                    // Guests get it hidden.
                    if (UserModel.isLoggedIn()) {
                        runWhenViewReady(this::showLoyaltyMenuItem);
                    } else {
                        runWhenViewReady(this::hideLoyaltyMenuItemForGuest);
                    }
                } else {
                    runWhenViewReady(this::hideLoyaltyMenuItem);
                }
            } else {
                runWhenViewReady(this::hideLoyaltyMenuItem);
            }
        }
    }

    void hideLoyaltyMenuItem() {
        view.hideLoyaltyMenuItem();
    }

    void showLoyaltyMenuItem() {
        view.mSideMenuContent.getMenu().findItem(R.id.item_loyalty_program).setVisible(true);
    }

    void hideLoyaltyMenuItemForGuest() {
        view.hideLoyaltyMenuItem();
    }

    @Override public void restoreState(Bundle savedState) {
        Store storeInfo = null;
        // A non-zero "active_store" id wins over a saved "store" parcel. With neither present, the
        // method returns and loads nothing.
        if (savedState != null && savedState.getLong("active_store") != 0L) {
            Long storeId = savedState.getLong("active_store");
            // The store is looked up in Realm by id. The one-shot listener below finishes the
            // setup once the object passes H().
            store = StoreModel.findById(realm, storeId);
            // Register push if we have not yet
            registerPushToken(storeId);
            storeObservable = store.asObservable();
            // Load store just as soon as it is ready
            store.a(new RealmChangeListener<StoreModel>() {
                @Override public void onChange(StoreModel store) {
                    if (store.H()) {
                        CartModel cart = store.getCart();
                        long now = CartModel.now();
                        // Cart will only be considered if updated
                        boolean hasCartExpired = cart.getUpdatedAt() != null &&
                                now - cart.getUpdatedAt() > TimeUnit.DAYS.toMillis(1);
                        // Reset cart if it's outdated (more than one day)
                        if (hasCartExpired) {
                            realm.beginTransaction();
                            store.getCart().clear();
                            realm.commitTransaction();
                        }
                        // The listener removes itself before loading, so loadStoreData and
                        // observeOrders run once for this restore.
                        store.b(this);
                        loadStoreData(store);
                        observeOrders(store);
                    }
                }
            });
        } else if (savedState != null && savedState.getParcelable("store") != null) {
            storeInfo = savedState.getParcelable("store");
            // The parcel's id and encoded name are written to preferences so that later calls
            // using AppPreferences target this store.
            AppPreferences.getInstance().putLong("store_id", storeInfo.getStoreId());
            // Register push if we have not yet
            registerPushToken(storeInfo.getStoreId());
            AppPreferences.getInstance().putString("store_encoded", storeInfo.getEncodedName());
            // Load store and trigger store changed call afterwards.
            loadStoreThen(storeInfo, () -> reloadStore());
        } else {
            return;
        }
        // Will load store info on start, unless it's already set to be loaded
        if (storeInfo == null) {
            // Fetch store details if not passed as arguments.
            loadStore(AppPreferences.getInstance().getStore(app));
        }
    }

    void reloadStore() {
        // store was just replaced by loadStoreThen, so the shared observable is rebuilt from the
        // new object.
        storeObservable = store.asObservable();
        loadStoreData(store);
        observeOrders(store);
    }

    @Override public void onDestroy() {
        // Each subscription is unsubscribed and set to null, so the "null or unsubscribed" checks
        // would allow new requests.
        if (categoriesSubscription != null) {
            categoriesSubscription.unsubscribe();
            categoriesSubscription = null;
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
            logoutSubscription = null;
        }
        if (businessHoursSubscription != null) {
            businessHoursSubscription.unsubscribe();
            businessHoursSubscription = null;
        }
        if (loyaltySubscription != null) {
            loyaltySubscription.unsubscribe();
            loyaltySubscription = null;
        }
        if (storeSubscription != null) {
            storeSubscription.unsubscribe();
            storeSubscription = null;
        }
        if (store != null) {
            // Realm listeners are removed only when realm is non-null and not closed.
            if (storeListener != null && realm != null && !realm.isClosed()) {
                store.b(storeListener);
            }
            if (storeUpdateListener != null && realm != null && !realm.isClosed()) {
                store.b(storeUpdateListener);
            }
        }
        if (orders != null && purchaseHistoryListener != null && realm != null && !realm.isClosed()) {
            orders.b(purchaseHistoryListener);
        }
        // Clearing the caches means that no stale response is replayed from this presenter.
        categoriesResponse = null;
        storeResponse = null;
        businessHoursResponse = null;
        loyaltyResponse = null;
        try {
            // Puree.a() throws NotInitializedException when Puree was never set up. That case is
            // ignored so onDestroy() still reaches super.onDestroy().
            Puree.a();
        } catch (Puree.NotInitializedException ignore) {
        }
        super.onDestroy();
    }

    private void onStoreResponse(String storeCode, StoreResponse storeResponse) {
        // A failed status, a missing store or a missing store id shows an error whose retry calls
        // loadStore with the same code.
        if (!storeResponse.getStatus().equals("success") || storeResponse.getStore() == null || storeResponse.getStore().getStoreId() == null) {
            runWhenViewReady(() -> showStoreError(storeCode));
            return;
        }
        // Cached before saving so that a later loadStore call can replay it without waiting for
        // the network.
        this.storeResponse = storeResponse;
        // Register push if we have not yet
        Long storeId = storeResponse.getStore().getStoreId();
        AppPreferences.getInstance().putLong("store_id", storeId);
        registerPushToken(storeId);
        updateOtherStoreItem();
        // Brand and store values are written to preferences only while view is non-null and
        // view.isAdded() is true. store_id and push registration above happen either way.
        if (view != null && view.isAdded()) {
            // Save brand encoded name
            Brand brand = storeResponse.getStore().getBrand();
            if (brand != null && brand.getEncodedName() != null) {
                AppPreferences.getInstance().putString("brand_encoded", storeResponse.getStore().getBrand().getEncodedName());
            }
            // Save store encoded name
            if (storeResponse.getStore().getEncodedName() != null && !storeResponse.getStore().getEncodedName().isEmpty()) {
                AppPreferences.getInstance().putString("store_encoded", storeResponse.getStore().getEncodedName());
            }
        }
        // Save store data locally and load saved store
        loadStoreThen(storeResponse.getStore(), () -> loadStoreAndWatch());
    }

    /**
     * Runs after loadStoreThen has assigned store. loadStoreDetails does work only on the first
     * call per load cycle, while rendering happens on every call.
     */
    void loadStoreAndWatch() {
        // setup view
        renderStoreAndWatch(store);
        // load and setup store details
        loadStoreDetails(store);
        // watch store data consistency
        watchStore(store);
        // observe for orders
        observeOrders(store);
    }

    void showStoreError(String storeCode) {
        // The retry goes through retryLoadStore and therefore through loadStore's in-flight guard.
        view.showError(new UnexpectedResponse(), () -> retryLoadStore(storeCode));
    }

    void retryLoadStore(String storeCode) {
        loadStore(storeCode);
    }

    public void observeTakeoutEnabled(OnNextSubscriber<Boolean> listener) {
        if (storeObservable == null) {
            storeObservable = store.asObservable();
        }
        // Delivers a single value: the listener gets isTakeoutEnabled from the first emission
        // where H() is true, then the subscription ends.
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override public void onNext(StoreModel storeModel) {
                if (storeModel.H()) {
                    unsubscribe();
                    listener.onNext(storeModel.isTakeoutEnabled());
                }
            }
        });
    }

    public void logout() {
        // Logout on the backend. Result is only logged
        if (logoutSubscription == null || logoutSubscription.isUnsubscribed()) {
            Observable<LogoutResponse> observable = DeliveryApplication.getInstance()
                    .getWebservices()
                    .logout(AppPreferences.getInstance().getBrand(app),
                            store.getEncodedName(),
                            UserModel.getStoredToken()
                    ).compose(DefaultSchedulers.create());
            logoutSubscription = observable.subscribe(new Subscriber<LogoutResponse>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    Timber.e(e, "Error while trying to logout");
                }

                @Override public void onNext(LogoutResponse logoutResponse) {
                    if (!logoutResponse.getStatus().equals("success")) {
                        Timber.e(new Throwable(), "logout webservice has failed");
                    }
                }
            });
        }
        // The local steps run right away in this order: view reset, user cleared, login manager
        // call, default takeout address, store.onLogout, then the cart button recomputed. store
        // must be set.
        runWhenViewReady(() -> onLogoutSuccess());
        // Clean user
        UserModel.logout(realm);
        // Logout facebook
        LoginManager.a().b();
        // Clear takeout address
        AddressModel.findDefaultTakeout(realm, store.getId()).subscribe(); // deletes when subscribed
        store.onLogout(realm);
        // Update cart button
        updateCartButton(store);
    }

    void onLogoutSuccess() {
        view.resetUser();
        view.showMessage(app.getString(R.string.logout_success));
    }

    public void observeUser() {
        // With a closed realm, the method logs and returns without touching user.
        if (realm.isClosed()) {
            Timber.d("Timber should not be closed here");
            return;
        }
        user = UserModel.loadCurrent(realm);
        user.a(new RealmChangeListener<UserModel>() {
            // The listener removes itself on its first change whether or not H() is true, so a
            // change where H() is false shows nothing.
            @Override public void onChange(UserModel user) {
                if (user.H()) {
                    runWhenViewReady(() -> view.showLoggedInUser(user.getEmail(), user.getName()));
                }
                // Listen only once
                user.b(this);
            }
        });
    }

    public void observeTakeoutAvailable(OnNextSubscriber<Boolean> listener) {
        if (storeObservable == null) {
            storeObservable = store.asObservable();
        }
        // Waits for the first emission where H() is true and then hands the listener to the
        // takeout-availability observable for this store's id. That observable decides how many
        // values the listener receives.
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override public void onNext(StoreModel store) {
                if (store.H()) {
                    unsubscribe();
                    Observable observable = AddressModel.observeTakeoutAvailable(realm, StorePresenter.this.store.getId());
                    observable.subscribe(listener);
                }
            }
        });
    }

    /**
     * The address is saved only after the store passes H(), because the address model needs the
     * store's id.
     */
    public void saveAddress(Address address) {
        if (storeObservable == null) {
            storeObservable = store.asObservable();
        }
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override public void onNext(StoreModel store) {
                if (store.H()) {
                    unsubscribe();
                    AddressModel addressModel = address.toAddressModel();
                    // The id is a random long, and the store id field is set from getId().
                    addressModel.setId(new Random().nextLong());
                    addressModel.setStoreId(store.getId());
                    addressModel.save(realm);
                }
            }
        });
    }

    private void whenStoreReady(Runnable action) {
        // Nothing runs when store is null, not H(), or has null settings. If the settings do not
        // pass H() yet, a one-shot listener runs the action on their next change.
        if (store != null && store.H() && store.getStoreSettings() != null) {
            if (store.getStoreSettings().H()) {
                action.run();
            } else {
                store.getStoreSettings().a(new RealmChangeListener() {
                    @Override public void onChange(Object storeSettings) {
                        // The listener removes itself before checking, so if that change still
                        // fails H(), the action is dropped.
                        store.getStoreSettings().b(this);
                        if (store.getStoreSettings().H()) {
                            action.run();
                        }
                    }
                });
            }
        }
    }

    public void setScheduledTime(Calendar scheduledTime) {
        // Ignored until the store passes H(). The cart stores the time as epoch milliseconds from
        // the Calendar.
        if (store != null && store.H()) {
            store.getCart().setScheduledTime(realm, scheduledTime.getTimeInMillis());
        }
    }

    private void loadStoreThen(Store storeInfo, Runnable action) {
        // saveStore returns a timestamp for this write. The listener waits for a copy whose
        // timestamp is at least that value. For example, with 1000 returned, a change carrying 900
        // (an older copy) is ignored and 1000 is accepted, with null counted as 0.
        final long timestamp = StoreModel.saveStore(realm, storeInfo);
        pendingStore = StoreModel.findById(realm, storeInfo.getStoreId());
        pendingStore.a(new RealmChangeListener<StoreModel>() {
            @Override public void onChange(StoreModel store) {
                if (store.H()) {
                    // Check if it is what we are looking for
                    if (Long.valueOf(store.getTimestamp() == null ? 0 : store.getTimestamp()) >= timestamp) {
                        store.b(this);
                        // store is replaced before the action runs, so the action
                        // (loadStoreAndWatch or reloadStore) works on the fresh copy.
                        StorePresenter.this.store = store;
                        action.run();
                    }
                }
            }
        });
    }

    public void observeStoreAddress(OnNextSubscriber<AddressModel> onNext) {
        // Queries takeout addresses by the "store_id" preference, falling back to 0 when it has
        // never been set.
        addresses = AddressModel.queryTakeoutByTimestamp(realm, AppPreferences.getInstance().getLong("store_id", 0L));
        addresses.a(new RealmChangeListener<RealmResults<AddressModel>>() {
            @Override public void onChange(RealmResults<AddressModel> addressModels) {
                // Ignored if still looping or no object has been found
                if (!addressModels.a() || addressModels.size() <= 0 || !addressModels.c().H()) {
                    return;
                }
                // Once a usable result arrives, the listener removes itself and passes
                // addressModels.c() to onNext exactly once.
                addressModels.b(this);
                StorePresenter.this.addresses = addressModels;
                onNext.onNext(addressModels.c());
            }
        });
    }

    /**
     * Tells the listener, once the store is ready, whether it takes takeout orders
     * (StoreModel.isTakeoutEnabled).
     */
    public void checkTakeoutEnabled(OnNextSubscriber<Boolean> listener) {
        // Uses whenStoreReady, so the listener is not called at all if the store or its settings
        // never pass H().
        whenStoreReady(() -> listener.onNext(store.isTakeoutEnabled()));
    }
}
