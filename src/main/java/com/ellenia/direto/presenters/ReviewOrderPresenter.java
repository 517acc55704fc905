/*
 * Drives an order review screen: it loads the current store with its cart and the newest saved
 * address from Realm, then fills the view with the cart summary, payment and schedule options,
 * totals, the address, the user and the invoice. Work that needs data is routed through two gates.
 * whenStoreLoaded queues actions until the store and its cart load, and whenAddressLoaded defers
 * actions until the address query has a loaded first row; whenStoreReady chains the two. Vouchers
 * and loyalty rewards come from web services and are saved to Realm; applying either one
 * deactivates the other, and the totals are then recomputed. totalWithDiscount, written by
 * recalculateTotals, is later used by updateDeliveryFee to price the old and new delivery fees
 * before payment starts. onDestroy cancels the tracked request subscriptions.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.HtmlTextFunc;
import com.ellenia.direto.fragments.ReviewOrderFragment;
import com.ellenia.direto.fragments.ReviewOrderFragmentSpannedSubscriber;
import com.ellenia.direto.interfaces.presenters.ReviewOrderPresenterInterface;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.DeliveryFee;
import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.model.UserLoyalty;
import com.ellenia.direto.model.Voucher;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.StoreSettingsModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.io.VoucherModel;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;
import com.ellenia.direto.model.wrapper.VoucherCodeResponse;
import com.ellenia.direto.utils.CartUtil;
import com.ellenia.direto.utils.DateHelper;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * The view, realm, app and destroyed members and runWhenViewReady are not declared here, so they
 * come from SimplePresenter; calls that touch the view are wrapped in runWhenViewReady.
 */
public class ReviewOrderPresenter extends SimplePresenter<ReviewOrderFragment> implements ReviewOrderPresenterInterface {

    /**
     * Set lazily by whenStoreLoaded from the store_id preference. It is null before that, and it
     * can be non-null but not yet loaded, so code that runs outside the gates must not assume it
     * is ready.
     */
    public StoreModel store;
    /**
     * Assigned only by loadUser when a user is logged in; setUserName writes through it, so it
     * stays null for a logged-out session.
     */
    private UserModel user;

    /**
     * Holds actions that whenStoreLoaded deferred while the store or its cart was not ready. The
     * store listener runs them in insertion order and then clears the list.
     */
    private List<Runnable> pendingStoreActions = new ArrayList<>();
    /**
     * Its first row is treated as the current address everywhere. saveAddress sets this to null so
     * the next whenAddressLoaded runs a fresh query.
     */
    private RealmResults<AddressModel> addresses;

    private Subscription voucherSubscription;
    private Subscription loyaltySubscription;
    /**
     * updateDeliveryFee cancels a still-running request held here before it sends a new one.
     */
    public Subscription addressSubscription;
    private Subscription deliveryFeeSubscription;
    /**
     * Its value at the moment updateDeliveryFee builds the request is passed to Utils.emptyIf in
     * the response chain.
     */
    public boolean pendingRefresh;
    /**
     * Stays 0 until recalculateTotals has run with both the store and the addresses loaded;
     * updateDeliveryFee prices both fees against it.
     */
    private double totalWithDiscount = 0;
    /**
     * The last loyalty response stored. loadLoyalty replays it while a loyalty request is still
     * subscribed, so it may still be null at that point.
     */
    private UserLoyaltyResponse loyaltyResponse;

    /**
     * Filled only from the business_hour key in restoreState; while it is null, isStoreOpenNow
     * returns false.
     */
    private ArrayList<BusinessHour> businessHours;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        runWhenViewReady(this::registerLoginReceiver);
        runWhenViewReady(this::hideLoyaltyButton);
        loadUser();
        whenAddressLoaded(this::refreshAddress);
        whenStoreLoaded(this::setupOrderOptions);
        whenStoreReady(this::updateAddressIfStale);
    }

    final void registerLoginReceiver() {
        view.initializeLoginReceiver();
    }

    final void hideLoyaltyButton() {
        view.hideLoyaltyButton();
    }

    /**
     * Runs once the store and its cart are loaded, and decides the visibility of each option from
     * the store flags. It also starts the invoice, cart summary, totals and loyalty steps.
     */
    final void setupOrderOptions() {
        runWhenViewReady(this::showStoreInfo);
        if (store.isOnlinePaymentAvailable()) {
            runWhenViewReady(this::showOnlinePayment);
        }
        // an unset flag counts as enabled
        if (store.isOfflinePaymentAvailable() != null ? store.isOfflinePaymentAvailable() : true) {
            runWhenViewReady(this::showOfflinePayment);
        } else {
            runWhenViewReady(this::hideOfflinePayment);
        }
        // With no scheduled time, the schedule option is hidden when scheduling is available.
        if (store.getCart().getScheduledTimeOrZero() > 0) {
            runWhenViewReady(this::showScheduledDate);
        } else {
            runWhenViewReady(this::hideScheduledDate);
            if (store.isSchedulingAvailable()) {
                runWhenViewReady(this::hideScheduleOption);
            } else {
                runWhenViewReady(this::showScheduleOption);
            }
        }
        // Unlike the offline payment flag, a null document setting counts as false, so only an
        // explicit true loads the invoice.
        StoreSettingsModel storeSettings = store.getStoreSettings();
        boolean showDocument = false;
        if (storeSettings.getMShowUserDocumentInvoice() != null && storeSettings.getMShowUserDocumentInvoice()) {
            showDocument = true;
        }
        if (showDocument) {
            loadInvoice();
        } else {
            runWhenViewReady(this::hideDocumentField);
        }
        // The cart summary is built now, but totals are deferred with whenStoreReady because they
        // also need the address.
        buildCartSummary(store.getCart());
        whenStoreReady(this::recalculateTotals);
        VoucherModel voucher = store.getCart().getVoucher();
        // The discount row is shown only for a voucher that is loaded and marked applied; a
        // missing or inactive voucher hides the row.
        if (voucher != null && voucher.isLoaded() && voucher.getIsApplied()) {
            runWhenViewReady(() -> this.showVoucherValue(voucher));
        } else {
            runWhenViewReady(this::hideVoucherDiscount);
        }
        // The voucher is passed on so that loadLoyalty can skip fetching a reward while a voucher
        // is applied.
        loadLoyalty(voucher);
    }

    final void showStoreInfo() {
        view.setWaitTimes(store.getMinWaitingTime(), store.getMaxWaitingTime());
        view.setTakeoutInfo(store.isTakeoutEnabled(), store.getTakeoutTime());
    }

    final void showOnlinePayment() {
        view.showOnlinePaymentOption();
    }

    final void showOfflinePayment() {
        view.showOfflinePaymentOption();
    }

    final void hideOfflinePayment() {
        view.hideOfflinePaymentOption();
    }

    final void showScheduledDate() {
        // setScheduledDate stores epoch milliseconds, and that value is formatted here against the
        // view's context.
        String label = DateHelper.formatDateTime(view.getContext(), store.getCart().getScheduledTimeOrZero());
        view.setScheduledDescription(label);
        view.showHiddenSchedule();
    }

    final void hideScheduledDate() {
        view.hideScheduleCard();
    }

    final void hideScheduleOption() {
        view.hideHiddenSchedule();
    }

    final void showScheduleOption() {
        view.showHiddenSchedule();
    }

    final void hideDocumentField() {
        view.clearInvoice();
    }

    final void showVoucherValue(VoucherModel voucher) {
        // A fixed voucher shows its value as currency. A percent voucher shows subtotal times
        // value divided by 100, e.g. a subtotal of 80 with a value of 10 gives 8.0. Any other
        // voucher shows its description.
        String voucherDescription;
        if (voucher.isFixed()) {
            voucherDescription = TextHelper.formatCurrency(app, voucher.getValue());
        } else if (voucher.isPercent()) {
            // Starts empty so the label stays blank if formatting throws NumberFormatException.
            voucherDescription = "";
            try {
                double value = ((store.getCart().getSubtotal() * voucher.getValue()) / 100);
                voucherDescription = TextHelper.formatCurrency(app, value);
            } catch (NumberFormatException ignore) {
            }
        } else {
            voucherDescription = voucher.getDescription();
        }
        view.setVoucherDiscount(voucherDescription);
        view.hideVoucherButton();
    }

    final void hideVoucherDiscount() {
        view.hideVoucherDiscount();
    }

    /**
     * Called through whenStoreReady, so both the store and the addresses are loaded. It shows the
     * address, recomputes totals, then re-sends an old saved address so its delivery fee is
     * refreshed.
     */
    final void updateAddressIfStale() {
        runWhenViewReady(this::showAddressInfo);
        recalculateTotals();
        AddressModel addrModel = addresses.first();
        // Seconds since the epoch, the unit the hour check compares against: e.g. a timestamp of
        // 1000 with now at 4700 is 3700 seconds old, above 3600, so it is stale.
        long now = System.currentTimeMillis() / 1000;
        // the saved address is sent again when it is older than an hour
        boolean stale = addrModel.getTimestamp() != null && now - addrModel.getTimestamp() > 3600L;
        if (stale) {
            AddressModel addressModel = addresses.first();
            // Only one refresh request runs at a time. onDestroy() clears the subscription so a later
            // call can send again.
            if (deliveryFeeSubscription == null || deliveryFeeSubscription.isUnsubscribed()) {
                Address address = addressModel.toAddress();
                Webservices webservices = app.getWebservices();
                Observable<AddressResponse> observable = webservices.setAddress(AppPreferences.getInstance().getBrand(app), store.getEncodedName(), "", address.toMap("address"))
                        .compose(DefaultSchedulers.create());
                deliveryFeeSubscription = observable.subscribe(new OnNextSubscriber<AddressResponse>() {
                    @Override
                    public void onNext(AddressResponse addressResponse) {
                        // Only a success response that carries a nested delivery fee changes
                        // anything; any other response is ignored.
                        if ("success".equals(addressResponse.getStatus()) && addressResponse.getData() != null
                                && addressResponse.getData().getAddress() != null
                                && addressResponse.getData().getAddress().getDeliveryFee() != null) {
                            DeliveryFee refreshedFee = addressResponse.getData().getAddress().getDeliveryFee();
                            // A copy of the address with only the fee replaced is saved through
                            // updateAddress, which adds a new row and reloads the addresses.
                            updateAddress(Address.toBuilder(addressModel.toAddress()).setDeliveryFee(refreshedFee).build());
                        }
                    }
                });
            }
        }
    }

    final void showAddressInfo() {
        view.setAddress(addresses.first().getFormattedAddress(), addresses.first().isTakeout());
    }

    private void loadInvoice() {
        // Observes the invoice for this store and user. Each emission is pushed to the view, so
        // later invoice changes also reach the screen.
        Observable<Invoice> observableInvoice = Invoice.observeInvoice(realm, store.getId(), user);
        observableInvoice.subscribe(new OnNextSubscriber<Invoice>() {
            @Override
            public void onNext(Invoice invoice) {
                runWhenViewReady(() -> showInvoice(invoice));
            }

            final void showInvoice(Invoice invoice) {
                view.setInvoice(invoice);
            }
        });
    }

    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        if (savedState != null) {
            if (savedState.containsKey("business_hour")) {
                businessHours = savedState.getParcelableArrayList("business_hour");
            }
        }
    }

    /**
     * Three cases. An active loyalty already on the cart is applied directly. With no live
     * request, a reward is fetched only when no voucher is applied and a stored token exists.
     * While a request is still subscribed, the saved response is replayed.
     */
    private void loadLoyalty(VoucherModel voucher) {
        if (store.getCart().getUserLoyalty() != null && store.getCart().getUserLoyalty().isActive()) {
            applyLoyalty();
        } else if (loyaltySubscription == null || loyaltySubscription.isUnsubscribed()) {
            if (voucher == null || !voucher.getIsApplied()) {
                // An empty stored token skips the request, and nothing is shown.
                if (!UserModel.getStoredToken().isEmpty()) {
                    Webservices webservices = DeliveryApplication.getInstance().getWebservices();
                    Observable<UserLoyaltyResponse> loyaltyProgram = webservices.loyaltyProgram(AppPreferences.getInstance().getBrand(app), store.getEncodedName(), UserModel.getStoredToken())
                            .compose(DefaultSchedulers.create());
                    loyaltySubscription = loyaltyProgram.subscribe(new Subscriber<UserLoyaltyResponse>() {
                        @Override
                        public void onNext(UserLoyaltyResponse userLoyaltyResponse) {
                            storeLoyaltyResponse(userLoyaltyResponse);
                        }

                        final void hideLoading() {
                            view.hideProgress();
                        }

                        @Override
                        public void onCompleted() {
                            runWhenViewReady(this::hideLoading);
                        }

                        final void showLoyaltyError(Throwable error, VoucherModel voucherModel) {
                            // The error gets a retry action that calls loadLoyalty again with the
                            // same voucher.
                            view.showError(error, () -> loadLoyalty(voucherModel));
                        }

                        @Override
                        public void onError(Throwable error) {
                            runWhenViewReady(() -> this.showLoyaltyError(error, voucher));
                        }
                    });
                }
            }
        } else {
            storeLoyaltyResponse(this.loyaltyResponse);
        }
    }

    @Override
    public final void onDestroy() {
        if (voucherSubscription != null) {
            voucherSubscription.unsubscribe();
            voucherSubscription = null;
        }
        if (loyaltySubscription != null) {
            loyaltySubscription.unsubscribe();
            loyaltySubscription = null;
        }
        if (deliveryFeeSubscription != null) {
            deliveryFeeSubscription.unsubscribe();
            deliveryFeeSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Builds HTML for the cart. Each item gets a line "amount x name (unit price)", followed by
     * grey lines for each property and its options and, if present, its comment. For example, 2 of
     * an item named Burger becomes "2x Burger (formatted price)<br/>", then "• Sauce: Ketchup, 3x
     * Mustard<br/>" inside the font tag.
     */
    private void buildCartSummary(CartModel cart) {
        runWhenViewReady(this::showCartProgress);
        NumberFormat moneyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // Number style follows the default locale, while the currency code comes from the currency
        // string resource. Currency.getInstance throws IllegalArgumentException if that string is
        // not a valid ISO 4217 code.
        moneyFormatter.setCurrency(Currency.getInstance(app.getString(R.string.currency)));
        StringBuilder html = new StringBuilder(300);
        boolean empty = true;
        for (CartItemModel item : cart.getCartItems()) {
            html.append(item.getAmount());
            html.append("x ");
            html.append(item.getItem().getName());
            html.append(" ");
            html.append("(").append(moneyFormatter.format(item.getUnitPrice())).append(")");
            html.append("<br/>");
            html.append("<font color=\"#8b8b8b\">");
            for (CartProperty cartProperty : item.getProperties()) {
                html.append("  &nbsp&nbsp&nbsp").append("\u2022").append(" ");
                html.append(cartProperty.getProperty().getName()).append(": ");
                boolean optionsEmpty = true;
                for (OptionModel option : cartProperty.getOptions()) {
                    // A quantity prefix appears only above 1, e.g. a quantity of 3 gives "3x
                    // Mustard" and a quantity of 1 gives just "Ketchup".
                    if (option.getQuantityOrDefault() > 1) {
                        html.append(option.getQuantityOrDefault()).append("x ");
                    }
                    html.append(option.getName()).append(", ");
                    optionsEmpty = false;
                }
                // Removes the final ", " separator; a property with no options is left ending in
                // ": ".
                if (!optionsEmpty) {
                    html.setLength(html.length() - 2);
                }
                html.append("<br/>");
            }
            if (!item.getCommentsOrEmpty().isEmpty()) {
                html.append("  &nbsp&nbsp&nbsp").append("\u2022").append(" ");
                html.append(app.getString(R.string.observation, item.getCommentsOrEmpty()));
                html.append("<br/>");
            }
            html.append("</font>");
            html.append("<br/>");
            empty = false;
        }
        if (!empty) {
            // drop the trailing "<br/>"
            html.setLength(html.length() - 5);
        }
        // Rendering is gated on the store because renderCartSummary reads the store's minimum
        // order and colors.
        whenStoreLoaded(() -> {
            this.showCartSummary(html, cart);
        });
    }

    final void showCartProgress() {
        view.showProgress();
    }

    final void showCartSummary(StringBuilder html, CartModel cart) {
        runWhenViewReady(() -> {
            this.renderCartSummary(html, cart);
        });
    }

    final void renderCartSummary(StringBuilder html, CartModel cart) {
        // The built HTML is passed through HtmlTextFunc to ReviewOrderFragmentSpannedSubscriber,
        // which delivers the converted text to the view.
        Observable.just(html).map(HtmlTextFunc.create(html.toString())).subscribe(new ReviewOrderFragmentSpannedSubscriber(view));
        Double subtotal = cart.getSubtotal();
        NumberFormat subtotalFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // The currency code is read through the view's activity here, so the view must be attached
        // when this runs.
        subtotalFormatter.setCurrency(Currency.getInstance(view.getActivity().getString(R.string.currency)));
        view.mSubtotalView.setText(subtotalFormatter.format(subtotal));
        // The view receives both the store minimum and the cart subtotal.
        view.setMinimumOrder(store.getMinimumOrder(), cart.getSubtotal());
        view.mOrderNotesView.setText(cart.getNote());
        view.applyColor(store.getStoreSettings().getSecondaryColor());
        view.hideProgress();
    }

    private void loadUser() {
        // For a logged-in user, the name is shown once the record loads, and the listener then
        // removes itself. A change that arrives while the record is not loaded shows the
        // logged-out state and leaves the listener in place.
        if (UserModel.isLoggedIn()) {
            user = UserModel.loadCurrent(realm);
            user.addChangeListener(new RealmChangeListener<UserModel>() {
                @Override
                public void onChange(UserModel userModel) {
                    if (userModel.isLoaded()) {
                        userModel.removeChangeListener(this);
                        runWhenViewReady(() -> this.showUserName(userModel));
                    } else {
                        runWhenViewReady(this::showLoggedOut);
                    }
                }

                final void showUserName(UserModel userModel) {
                    view.setUserName(userModel.getName());
                }

                final void showLoggedOut() {
                    view.setLoggedOut();
                }
            });
        } else {
            runWhenViewReady(this::showLoginPrompt);
        }
    }

    final void showLoginPrompt() {
        view.setLoggedOut();
    }

    @Override
    public final void loadReview() {
        loadUser();
        loadInvoice();
    }

    @Override
    public final void applyCoupon(String couponCode) {
        whenStoreLoaded(() -> this.applyVoucherCode(couponCode));
    }

    final void applyVoucherCode(String couponCode) {
        Webservices webservices = DeliveryApplication.getInstance().getWebservices();
        Observable<VoucherCodeResponse> coupon = webservices.voucherCode(AppPreferences.getInstance().getBrand(app), store.getEncodedName(), couponCode)
                .compose(DefaultSchedulers.create());
        voucherSubscription = coupon.subscribe(new Subscriber<VoucherCodeResponse>() {
            @Override
            public void onNext(VoucherCodeResponse voucherCodeResponse) {
                // Handling the response also waits for the store because it writes the voucher
                // into the store's cart.
                whenStoreLoaded(() -> handleVoucherResponse(voucherCodeResponse));
            }

            final void hideLoading() {
                view.hideProgress();
            }

            @Override
            public void onCompleted() {
                runWhenViewReady(this::hideLoading);
            }

            final void showGenericError() {
                view.showMessage(app.getString(R.string.generic_error));
            }

            @Override
            public void onError(Throwable error) {
                runWhenViewReady(this::showGenericError);
            }
        });
    }

    @Override
    public final void applyLoyalty() {
        whenStoreLoaded(this::applyLoyaltyDiscount);
    }

    /**
     * Turns the loyalty benefit into display text, marks the loyalty active on the cart, switches
     * off any voucher, and then recomputes totals.
     */
    final void applyLoyaltyDiscount() {
        UserLoyaltyModel loy = store.getCart().getUserLoyalty();
        String loyaltyDescription = loy.getBenefitValue();
        switch (loy.getBenefitType()) {
            case "percentage":
                try {
                    // e.g. a benefit value of "10" with a subtotal of 50 gives 5.0. If the value
                    // does not parse, the raw text is shown instead.
                    double value = (Double.parseDouble(loyaltyDescription) * store.getCart().getSubtotal()) / 100;
                    loyaltyDescription = TextHelper.formatCurrency(app, value);
                } catch (NumberFormatException ignored) {
                }
                break;
            case "fixed_value":
                try {
                    // e.g. "7.5" is shown as currency; if parsing fails, the raw text is shown
                    // instead.
                    double value = Double.parseDouble(loyaltyDescription);
                    loyaltyDescription = TextHelper.formatCurrency(app, value);
                } catch (NumberFormatException ignored) {
                }
                break;
            default:
                loyaltyDescription = loy.getBenefitValue();
                break;
        }
        loy.updateActive(realm, true);
        store.getCart().applyLoyalty(realm, loy);
        // Deactivating the voucher keeps the loyalty discount as the only active discount.
        if (store.getCart().getVoucher() != null) {
            store.getCart().getVoucher().updateActive(realm, false);
        }
        // Gated on both the store and the addresses, because recalculateTotals returns silently
        // without them.
        whenStoreReady(this::recalculateTotals);
        String appliedDescription = loyaltyDescription;
        runWhenViewReady(() -> this.showLoyaltyApplied(appliedDescription));
    }

    final void showLoyaltyApplied(String loyaltyDescription) {
        view.setLoyaltyApplied(loyaltyDescription);
        view.hideVoucherButton();
        view.hideVoucherDiscount();
    }

    final void handleVoucherResponse(VoucherCodeResponse voucherCodeResponse) {
        // A status of "error" that carries a message shows that message. Any other non-success
        // status shows a generic error.
        if (!voucherCodeResponse.getStatus().equals("success")) {
            if (voucherCodeResponse.getStatus().equals("error") && voucherCodeResponse.getMessage() != null) {
                runWhenViewReady(() -> this.showVoucherError(voucherCodeResponse));
            } else {
                runWhenViewReady(this::showGenericError);
            }
        } else {
            // On success, the voucher is copied into a Realm record under a new random id,
            // activated, attached to the cart after the cart's update time is stamped, and any
            // loyalty is then switched off.
            runWhenViewReady(() -> this.showVoucherApplied(voucherCodeResponse));
            Voucher voucherCoupon = voucherCodeResponse.getVoucherWrapper().getVoucher();
            // The record is looked up by a fresh random id, and the transaction below fills its
            // fields.
            VoucherModel realmVoucher = VoucherModel.findById(realm, new Random().nextLong());
            realm.beginTransaction();
            realmVoucher.setCode(voucherCoupon.getCode());
            realmVoucher.setDescription(voucherCoupon.getDescription());
            realmVoucher.setValue(voucherCoupon.getDiscount());
            realmVoucher.setValueText(voucherCoupon.getValueText());
            realmVoucher.setIsFixed(voucherCoupon.isFixed());
            realmVoucher.setIsPercent(voucherCoupon.isPercent());
            realmVoucher.setIsCustom(voucherCoupon.isCustom());
            realm.commitTransaction();
            realmVoucher.updateActive(realm, true);
            CartModel cart = store.getCart();
            cart.setUpdatedAt(realm, CartModel.now());
            realm.beginTransaction();
            cart.setVoucher(realmVoucher);
            realm.commitTransaction();
            // Deactivating the loyalty keeps the voucher as the only active discount.
            if (cart.getUserLoyalty() != null) {
                cart.getUserLoyalty().updateActive(realm, false);
            }
            // Called directly because this already runs inside whenStoreLoaded; if the addresses
            // are not loaded yet, it does nothing.
            recalculateTotals();
        }
    }

    final void showVoucherError(VoucherCodeResponse response) {
        view.showMessage(response.getMessage());
    }

    final void showGenericError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    final void showVoucherApplied(VoucherCodeResponse voucherCodeResponse) {
        // Formats the amount the same way showVoucherValue does, but reads it from the response:
        // the fixed discount, the percent of the subtotal (e.g. 15 on a subtotal of 200 gives 30),
        // or otherwise the value text.
        String amount;
        if (voucherCodeResponse.getVoucherWrapper().getVoucher().isFixed()) {
            amount = TextHelper.formatCurrency(app, voucherCodeResponse.getVoucherWrapper().getVoucher().getDiscount());
        } else if (voucherCodeResponse.getVoucherWrapper().getVoucher().isPercent()) {
            amount = "";
            try {
                double value = ((store.getCart().getSubtotal() * voucherCodeResponse.getVoucherWrapper().getVoucher().getDiscount()) / 100);
                amount = TextHelper.formatCurrency(app, value);
            } catch (NumberFormatException ignored) {
            }
        } else {
            amount = voucherCodeResponse.getVoucherWrapper().getVoucher().getValueText();
        }
        view.showVoucherError(voucherCodeResponse.getVoucherWrapper().getVoucher().getDescription(), amount);
        view.hideVoucherButton();
        // Both discount buttons are hidden once a voucher is applied.
        view.hideLoyaltyButton();
    }

    private void storeLoyaltyResponse(UserLoyaltyResponse userLoyaltyResponse) {
        // Saved before the store gate, so loadLoyalty can replay the response even if the save is
        // still queued.
        loyaltyResponse = userLoyaltyResponse;
        whenStoreLoaded(() -> {
            this.saveLoyaltyProgram(userLoyaltyResponse);
        });
    }

    /**
     * Create an instance of UserLoyaltyModel to save user loyalty program information
     *
     * @param userLoyaltyResponse object return of the request
     */
    final void saveLoyaltyProgram(UserLoyaltyResponse userLoyaltyResponse) {
        // Only a successful response whose reward is explicitly available creates a record. Each
        // one gets a new random id and is then attached to the cart.
        if (userLoyaltyResponse != null && userLoyaltyResponse.getStatus() != null && userLoyaltyResponse.getStatus().equals("success")
                && userLoyaltyResponse.getUserLoyalty() != null && userLoyaltyResponse.getUserLoyalty().isRewardAvailable() != null
                && userLoyaltyResponse.getUserLoyalty().isRewardAvailable().equals(true)) {
            // The record is only created here. It is attached to the cart without any updateActive
            // call; only applyLoyaltyDiscount calls updateActive(true).
            UserLoyaltyModel userLoyaltyModel = UserLoyaltyModel.findById(realm, new Random().nextLong());

            UserLoyalty userLoyalty = userLoyaltyResponse.getUserLoyalty();
            realm.beginTransaction();
            userLoyaltyModel.setBenefitType(userLoyalty.getBenefitType());
            userLoyaltyModel.setDescription(userLoyalty.getDescription());
            userLoyaltyModel.setBenefitValue(userLoyalty.getBenefitValue());
            userLoyaltyModel.setIsAvailable(userLoyalty.isRewardAvailable());
            realm.commitTransaction();
            store.getCart().applyLoyalty(realm, userLoyaltyModel);
            // The reward description is shown so the user can choose to apply it.
            runWhenViewReady(() -> this.showLoyaltyPoints(userLoyaltyResponse));
        }
    }

    final void showLoyaltyPoints(UserLoyaltyResponse userLoyaltyResponse) {
        view.setLoyaltyDescription(userLoyaltyResponse.getUserLoyalty().getDescription());
    }

    final void removeCartItem(Iterator<CartItemModel> iterator, CartItemModel cartItem) {
        // Any change to the cart is followed by rebuilding the HTML summary and recomputing
        // totals, the same pair of steps refreshCartView runs.
        store.getCart().removeItem(realm, iterator, cartItem);
        buildCartSummary(store.getCart());
        whenStoreReady(this::recalculateTotals);
    }

    final void addCartItem(CartItemModel cartItem) {
        store.getCart().addItem(realm, cartItem);
        buildCartSummary(store.getCart());
        whenStoreReady(this::recalculateTotals);
    }

    final void refreshCartView() {
        buildCartSummary(store.getCart());
        whenStoreReady(this::recalculateTotals);
    }

    public final void setUserName(String userName) {
        // A name that ValidationUtil.isNotBlank rejects shows an error and is not saved.
        if (!ValidationUtil.isNotBlank(userName)) {
            runWhenViewReady(this::showInvalidName);
            return;
        }
        // user is set only when loadUser ran while logged in.
        user.updateName(realm, userName);
        runWhenViewReady(() -> this.showUserName(userName));
    }

    final void showInvalidName() {
        view.showMessage(app.getString(R.string.invalid_name));
    }

    final void showUserName(String userName) {
        view.setUserName(userName);
    }

    /**
     * A scheduled time of 0 means none, as hasScheduledDate checks. The schedule option then
     * follows the same scheduling rule as setupOrderOptions.
     */
    final void resetScheduledDate() {
        store.getCart().setScheduledTime(realm, 0L);
        runWhenViewReady(this::clearScheduledDate);
        if (store.isSchedulingAvailable()) {
            runWhenViewReady(this::hideScheduleOptionAfterReset);
        } else {
            // Showing the option waits for the addresses to load, while hiding it waits only for
            // the view.
            whenAddressLoaded(this::showScheduleOptionAfterReset);
        }
    }

    final void clearScheduledDate() {
        view.hideScheduleCard();
    }

    final void hideScheduleOptionAfterReset() {
        view.hideHiddenSchedule();
    }

    final void showScheduleOptionAfterReset() {
        view.showHiddenSchedule();
    }

    final void recalculateTotals() {
        // Returns without any effect until both the store and the addresses are loaded; callers
        // that need it to run go through whenStoreReady.
        if (store == null || !store.isLoaded() || addresses == null || !addresses.isLoaded()) {
            return;
        }
        Map<String, Double> totals = CartUtil.calculateTotals(store, addresses.first());
        // total, delivery_fee and total_with_discount are unboxed directly, so each must be
        // present in the map, or a NullPointerException is thrown. The two discounts fall back to
        // 0.
        double total = totals.get("total");
        double loyaltyDiscount = Utils.coalesce(totals.get("loyalty_discount"), 0.0d);
        double voucherDiscount = Utils.coalesce(totals.get("voucher_discount"), 0.0d);
        double deliveryFee = totals.get("delivery_fee");
        // Kept so that updateDeliveryFee can price the old and new delivery fees against the
        // current discounted total.
        totalWithDiscount = totals.get("total_with_discount");
        runWhenViewReady(() -> this.showTotals(total, deliveryFee, loyaltyDiscount, voucherDiscount));
    }

    final void showTotals(double total, double deliveryFee, double loyaltyDiscount, double voucherDiscount) {
        view.setTotalPrice(total);
        view.setDeliveryFee(deliveryFee);
        // Amounts below 0.01 count as no discount, e.g. 0.004 leaves the row unchanged while 0.01
        // updates it. Rows are never hidden here.
        if (loyaltyDiscount >= 0.01) {
            view.setLoyaltyApplied(TextHelper.formatCurrency(app, loyaltyDiscount));
        }
        if (voucherDiscount >= 0.01) {
            view.setVoucherDiscount(TextHelper.formatCurrency(app, voucherDiscount));
        }
    }

    public final boolean isStoreOpenNow() {
        // True as soon as any restored business hour reports open. A null or empty list gives
        // false.
        if (businessHours != null) {
            for (BusinessHour businessHour : businessHours) {
                if (businessHour.isOpen()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasScheduledDate() {
        // Needs the store and its cart loaded. A stored time of 0, as set by resetScheduledDate,
        // reads as no date.
        return store.getCart().getScheduledTimeOrZero() > 0;
    }

    final void refreshAddress() {
        runWhenViewReady(this::showAddressSummary);
    }

    final void showAddressSummary() {
        view.setAddress(addresses.first().getFormattedAddress(), addresses.first().isTakeout());
    }

    public final void updateAddress(Address addressToStore) {
        // Deferred until the store loads, because saveAddress stamps the new row with the store
        // id.
        whenStoreLoaded(() -> this.saveAddress(addressToStore));
    }

    /**
     * Each save adds a row with a new random id, stamped with the store id.
     */
    final void saveAddress(Address addressToStore) {
        AddressModel addressModel = addressToStore.toAddressModel();
        addressModel.setId(new Random().nextLong());
        addressModel.setStoreId(store.getId());
        addressModel.save(realm);
        // Clearing the field makes whenAddressLoaded run a new query and register a fresh
        // listener. onAddressChanged runs once that query has a loaded first row.
        addresses = null;
        whenAddressLoaded(this::onAddressChanged);
    }

    final void onAddressChanged() {
        // Totals are recomputed because the delivery fee can differ with the new address.
        recalculateTotals();
        runWhenViewReady(this::showAddressDetails);
    }

    final void showAddressDetails() {
        view.setAddress(addresses.first().getFormattedAddress(), addresses.first().isTakeout());
    }

    final void setCartNote(String note) {
        // The update time is stamped first, and the note is then written in its own transaction.
        // The store must already be loaded here.
        CartModel cart = store.getCart();
        cart.setUpdatedAt(realm, CartModel.now());
        realm.beginTransaction();
        cart.setNote(note);
        realm.commitTransaction();
    }

    public final void whenStoreReady(Runnable action) {
        // Chains the two gates, store first and addresses second, so the action runs only when
        // both are loaded.
        whenStoreLoaded(() -> this.whenAddressReady(action));
    }

    final void whenAddressReady(Runnable action) {
        whenAddressLoaded(action);
    }

    public final void whenStoreLoaded(Runnable action) {
        // When the store and its cart are ready, the action runs at once. Otherwise it is queued,
        // and only a call made while store is null looks up the store and registers the listener
        // that drains the queue.
        if (store == null || !store.isLoaded() || store.getCart() == null) {
            // queued until the store and its cart are loaded
            pendingStoreActions.add(action);
            if (store == null) {
                // A missing store_id preference falls back to 0.
                store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));
                store.addChangeListener(new RealmChangeListener<StoreModel>() {
                    @Override
                    public void onChange(StoreModel storeModel) {
                        // Changes are ignored after destroy and until the store and its cart are
                        // loaded; until then, the listener stays registered.
                        if (destroyed || !storeModel.isLoaded() || storeModel.getCart() == null) {
                            return;
                        }
                        storeModel.removeChangeListener(this);
                        // store is assigned before the loop so that queued actions which call
                        // whenStoreLoaded again run at once, instead of adding to the list while
                        // it is being iterated.
                        store = storeModel;
                        for (Runnable runnable : pendingStoreActions) {
                            runnable.run();
                        }
                        pendingStoreActions.clear();
                    }
                });
            }
        } else {
            action.run();
        }
    }

    private void whenAddressLoaded(Runnable action) {
        // Usable results require a loaded, non-empty query whose first row is loaded. Otherwise
        // each call runs a new query, replaces addresses and registers its own one-shot listener
        // for its own action.
        if (addresses == null || !addresses.isLoaded() || addresses.size() <= 0 || !addresses.first().isLoaded()) {
            addresses = AddressModel.queryTakeoutByTimestamp(realm,
                    AppPreferences.getInstance().getLong("store_id", 0L));
            addresses.addChangeListener(new RealmChangeListener<RealmResults<AddressModel>>() {
                @Override
                public void onChange(RealmResults<AddressModel> addressModels) {
                    // The action runs only once at least one loaded address exists; if no address
                    // is ever saved, it never runs.
                    if (addressModels.isLoaded() && addressModels.size() > 0 && addressModels.first().isLoaded()) {
                        addressModels.removeChangeListener(this);
                        addresses = addressModels;
                        action.run();
                    }
                }
            });
        } else {
            action.run();
        }
    }

    final void setScheduledDate(Calendar calendar) {
        // Stored as epoch milliseconds from the calendar, which is the value showScheduledDate and
        // hasScheduledDate read back.
        store.getCart().setScheduledTime(realm, calendar.getTimeInMillis());
        runWhenViewReady(this::showScheduledDateLabel);
    }

    final void showScheduledDateLabel() {
        String label = DateHelper.formatDateTime(view.getContext(), store.getCart().getScheduledTimeOrZero());
        view.setScheduledDescription(label);
        view.showHiddenSchedule();
    }

    /**
     * The document is kept only for takeout, and the invoice is registered (1) for takeout and 0
     * otherwise. The invoice is shown and then saved for this store id.
     */
    final void createInvoice(boolean takeout, String document) {
        Observable<Invoice> observableInvoice = Invoice.observeInvoice(realm, store.getId(), user);
        observableInvoice.subscribe(new OnNextSubscriber<Invoice>() {
            @Override
            public void onNext(Invoice invoice) {
                // Builds a changed invoice from the observed one through the builder, then shows
                // it and saves it for the store.
                Invoice mutableInvoice = Invoice.toBuilder(invoice)
                        .setRegisteredDocument(takeout ? document : "")
                        .setIsRegisteredInvoice(takeout ? 1 : 0)
                        .build();
                runWhenViewReady(() -> this.showInvoice(mutableInvoice));
                mutableInvoice.saveToRealm(realm, store.getId());
            }

            final void showInvoice(Invoice invoice) {
                view.setInvoice(invoice);
            }
        });
    }

    /**
     * Confirms the delivery fee before payment. It shows a waiting dialog and cancels an earlier
     * request still running. A takeout order goes straight on; otherwise the address is sent and
     * the returned fee is compared with the saved one.
     */
    final void updateDeliveryFee() {
        runWhenViewReady(this::showWaitingDialog);
        if (addressSubscription != null && !addressSubscription.isUnsubscribed()) {
            addressSubscription.unsubscribe();
        }
        // A takeout address has no delivery fee to confirm, so no request is sent: the dialog is
        // closed and the order goes on to payment.
        if (addresses.first().isTakeout()) {
            runWhenViewReady(this::hideSpinner);
            runWhenViewReady(() -> view.startPaymentActivity());
        } else {
            Address currentAddress = addresses.first().toAddress();
            Webservices webservices = app.getWebservices();
            String brand = AppPreferences.getInstance().getBrand(app);
            String code = store.getEncodedName();
            // Fields are sent as address[...] form keys, and null fields become empty strings.
            Map<String, Object> map = new HashMap<String, Object>(16);
            map.put("address[zipcode]", TextHelper.joinZipcode(currentAddress.getZipcodePrefix(), currentAddress.getZipcodeSuffix()));
            map.put("address[street]", currentAddress.getStreet() != null ? currentAddress.getStreet() : "");
            map.put("address[number]", currentAddress.getNumber() != null ? currentAddress.getNumber() : "");
            map.put("address[neighborhood]", currentAddress.getNeighborhood() != null ? currentAddress.getNeighborhood() : "");
            map.put("address[city]", currentAddress.getCity() != null ? currentAddress.getCity() : "");
            map.put("address[state]", currentAddress.getState() != null ? currentAddress.getState() : "");
            map.put("address[complement]", currentAddress.getComplement() != null ? currentAddress.getComplement() : "");
            map.put("address[lat]", currentAddress.getLat() != null ? currentAddress.getLat() : "");
            map.put("address[lng]", currentAddress.getLng() != null ? currentAddress.getLng() : "");
            // String.valueOf uses the fee object's toString, and a null fee becomes an empty
            // string.
            map.put("address[delivery_fee]", String.valueOf(currentAddress.getDeliveryFee() != null ? (Object) currentAddress.getDeliveryFee() : ""));
            Observable<AddressResponse> addressResponse = webservices.setAddress(brand, code, "", map)
                    .compose(DefaultSchedulers.create())
                    .flatMap(Utils.emptyIf(pendingRefresh));
            addressSubscription = addressResponse.subscribe(new OnNextSubscriber<AddressResponse>() {
                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // After the base handling, a network error message is shown and the waiting
                    // dialog is closed.
                    runWhenViewReady(this::showNetworkError);
                    runWhenViewReady(this::dismissDialogFromError);
                }

                final void showNetworkError() {
                    view.showMessage(app.getString(R.string.generic_network_error));
                }

                final void dismissDialogFromError() {
                    view.dismissDialog();
                }

                final void dismissDialog() {
                    view.dismissDialog();
                }

                final void startPaymentFlow() {
                    view.startPaymentActivity();
                }

                final void showFeeChanged(double oldTotal, double newTotal) {
                    String oldTotalFormatted = TextHelper.formatCurrency(view.getContext(), oldTotal);
                    String newTotalFormatted = TextHelper.formatCurrency(view.getContext(), newTotal);
                    view.showFeeChanged(oldTotalFormatted, newTotalFormatted);
                }

                final void startPaymentSameTotal() {
                    view.startPaymentActivity();
                }

                final void showOutOfReach() {
                    view.showMessage(app.getString(R.string.out_of_reach));
                }

                final void showResponseMessage(AddressResponse addressResponse) {
                    view.showMessage(addressResponse.getMessage());
                }

                final void showGenericError() {
                    view.showMessage(app.getString(R.string.generic_error));
                }

                @Override
                public void onNext(AddressResponse addressResponse) {
                    // The dialog is closed for every response before the outcome is handled.
                    runWhenViewReady(this::dismissDialog);
                    if (addressResponse.getStatus().equals("success") && addressResponse.getData() != null && addressResponse.getData().getAddress() != null
                            && addressResponse.getData().getAddress().getDeliveryFee() != null) {
                        DeliveryFee newFee = addressResponse.getData().getAddress().getDeliveryFee();
                        DeliveryFee oldFee = currentAddress.getDeliveryFee();
                        boolean sameType, sameMax, result;
                        // A "FIXED" fee is compared only by price. Any other price type is compared
                        // by price percent, min price and max price, and the price type must match
                        // in both cases.
                        sameType = newFee.getPriceType().equalsIgnoreCase(oldFee.getPriceType());
                        if (newFee.getPriceType().equalsIgnoreCase("FIXED")) {
                            result = sameType && newFee.getPrice().equals(oldFee.getPrice());
                        } else {
                            boolean sameBased = sameType && newFee.getPricePercent().equals(oldFee.getPricePercent());
                            boolean sameStarting = sameBased && newFee.getMinPrice().equals(oldFee.getMinPrice());
                            // a missing or zero max price means no cap
                            Double newMax = newFee.getMaxPrice() == null || newFee.getMaxPrice() == 0 ? Double.MAX_VALUE : newFee.getMaxPrice();
                            sameMax = sameStarting && newMax.equals(oldFee.getMaxPrice());
                            result = sameType && sameMax;
                        }
                        if (result) {
                            runWhenViewReady(this::startPaymentFlow);
                        } else {
                            DeliveryFee oldDeliveryFee = currentAddress.getDeliveryFee();
                            DeliveryFee newDeliveryFee = addressResponse.getData().getAddress().getDeliveryFee();
                            // When the fees differ but price to the same amount against
                            // totalWithDiscount, payment starts without a prompt. The new fee is
                            // still saved through updateAddress in either case.
                            double oldTotal = oldDeliveryFee.toModel().calculateFee(totalWithDiscount);
                            double newTotal = newDeliveryFee.toModel().calculateFee(totalWithDiscount);
                            Address addressWithFee = Address.toBuilder(currentAddress).setDeliveryFee(newDeliveryFee).build();
                            updateAddress(addressWithFee);
                            if (oldTotal != newTotal) {
                                runWhenViewReady(() -> this.showFeeChanged(oldTotal, newTotal));
                            } else {
                                runWhenViewReady(this::startPaymentSameTotal);
                            }
                        }
                    } else if ("out_of_reach".equals(addressResponse.getCode())) {
                        runWhenViewReady(this::showOutOfReach);
                    } else if (!TextHelper.firstNonEmpty(addressResponse.getMessage()).isEmpty()) {
                        runWhenViewReady(() -> this.showResponseMessage(addressResponse));
                    } else {
                        runWhenViewReady(this::showGenericError);
                    }
                }
            });
        }
    }

    final void showWaitingDialog() {
        view.showWaitingDialog();
    }

    final void hideSpinner() {
        view.dismissDialog();
    }
}
