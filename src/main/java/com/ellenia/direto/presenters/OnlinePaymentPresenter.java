/*
 * Runs the online payment screen. On create it loads the stored store and the current user from
 * Realm. When the store first emits as open, it shows the payment methods and voucher, works out
 * the totals for the current address and fetches saved credit cards. submitPayment waits in turn
 * for the store, the addresses and the user, then puts the chosen card on the shared order.
 * submitOrder builds the payload from the fields applyTotals filled and posts it; on success it
 * keeps the order id for savePurchase. savePurchase writes a purchase history record and clears
 * the cart.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;
import android.text.Html;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.interfaces.PaymentFragmentInterface;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.model.PaymentOrder;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.utils.CartUtil;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.UnexpectedResponse;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class OnlinePaymentPresenter extends PaymentPresenter {

    /**
     * One order object is reused by every submission; submitPayment overwrites its card and
     * saveCard before each submit.
     */
    private PaymentOrder order = new PaymentOrder("online");
    /**
     * Stays 0 until a submission succeeds; savePurchase uses it as the purchase id, so saving
     * earlier stores id 0.
     */
    Long orderId = 0L;

    /**
     * total, discount and deliveryFee are filled only by applyTotals; an order built before it
     * runs carries zeros.
     */
    private double total = 0;
    private double discount = 0;

    /**
     * Set only when the store emits as open in onCreate.
     */
    private int preparationTime = 0;
    private double deliveryFee = 0;
    /**
     * Holds only the latest order request; a second submit replaces the reference, so onDestroy
     * cancels just that one.
     */
    private Subscription subscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to id 0 when no store id has been saved.
        Long storeId = AppPreferences.getInstance().getLong("store_id", 0L);
        store = StoreModel.findById(realm, storeId);
        // storeObservable and userObservable are reused later by submitPayment, savePurchase and
        // clearCart.
        storeObservable = store.J();
        user = UserModel.loadCurrent(realm);
        userObservable = user.J();
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override
            public void onNext(final StoreModel storeModel) {
                // Unsubscribes on the first emission whatever the store's state, so if that
                // emission is closed, nothing is set up and later emissions are ignored.
                this.unsubscribe();
                if (storeModel.isOpen()) {
                    // The store's max waiting time goes to buildOrderPayload as the preparation
                    // time.
                    preparationTime = storeModel.getMaxWaitingTime();
                    runWhenViewReady(() -> this.showStorePayments(storeModel));

                    // Totals wait for the addresses, because they depend on addresses.c().
                    runWhenAddressesLoaded(() -> {
                        applyTotals(storeModel);
                    });

                    loadCreditCards(storeModel);
                }
            }

            void showStorePayments(StoreModel store) {
                view.showPaymentMethods(store.getStoreSettings().getPaymentMethods());
                // An empty string is shown when the cart has no voucher.
                view.setVoucherCode(store.getCart().getVoucher() != null ? store.getCart().getVoucher().getCode() : "");
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Cancels any order submission still running, so a late response can't update the view
        // after the screen is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }

    final void applyTotals(final StoreModel store) {
        // Each of the four keys read below must be in the map; a missing key unboxes null and
        // throws NullPointerException.
        Map<String, Double> totals = CartUtil.calculateTotals(store, this.addresses.c());
        // The total is kept for the order request and for the formatted total on the saved
        // purchase.
        final double amount = this.total = totals.get("total");
        this.deliveryFee = totals.get("delivery_fee");
        // The final local captures the value from this call, so the deferred view update shows it
        // even if total changes later.
        runWhenViewReady(() -> showAmount(amount));
        // The voucher discount wins when it is positive, otherwise the loyalty discount is used;
        // they are never added. For example, voucher 5.0 and loyalty 3.0 give 5.0, while voucher 0
        // and loyalty 3.0 give 3.0.
        this.discount = totals.get("voucher_discount") > 0 ? totals.get("voucher_discount") : totals.get("loyalty_discount");
    }

    final void showAmount(double amount) {
        view.showAmount(amount);
    }

    final void showProgress() {
        view.showProgress();
    }

    public final void submitPayment(OnlinePaymentFormData data) {
        // Three waits run in a chain: the store emission, then the addresses, then the user
        // emission. Each subscriber unsubscribes after its first value, so a later store or user
        // change doesn't submit again.
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override
            public void onNext(final StoreModel storeModel) {
                runWhenAddressesLoaded(() -> continueWithUser(storeModel, data));
                this.unsubscribe();
            }

            void continueWithUser(final StoreModel store, final OnlinePaymentFormData data) {
                userObservable.subscribe(new OnNextSubscriber<UserModel>() {
                    @Override
                    public void onNext(UserModel userModel) {
                        order.card = data.getCard();
                        // The boolean choice is sent as 1 or 0.
                        order.saveCard = data.getSaveCard() ? 1 : 0;
                        runWhenViewReady(() -> showProgressForPayment());
                        // The address is read now and captured, so the deferred submit uses the
                        // address current at this moment.
                        AddressModel address = addresses.c();
                        runOnceLoaded(() -> submitOrder(store, address, userModel, data));
                        this.unsubscribe();
                    }

                    void showProgressForPayment() {
                        view.showProgress();
                    }
                });
            }

        });
    }

    final void submitOrder(StoreModel storeModel, AddressModel addressModel, UserModel userModel, OnlinePaymentFormData formData) {
        // The invoice lookup uses the store and user fields, while the payload below uses the
        // parameters passed in.
        Observable<Invoice> invoiceObservable = Invoice.observeInvoice(realm, store.getId(), user);
        invoiceObservable.subscribe(new OnNextSubscriber<Invoice>() {
            @Override
            public void onNext(Invoice invoice) {
                // The payload combines the cart with the address, user and order (carrying the
                // card) and the field values preparationTime, total, discount and deliveryFee.
                Object orderRequest = storeModel.getCart().buildOrderPayload(DeliveryApplication.getInstance(), addressModel, userModel, order, preparationTime, total, discount, deliveryFee, invoice);

                // The request is keyed by brand, the store's encoded name and the stored user
                // token.
                Observable<SubmitOrderResponse> observable = DeliveryApplication.getInstance().getWebservices().submitOrder(AppPreferences.getInstance().getBrand(app), storeModel.getEncodedName(), UserModel.getStoredToken(), orderRequest)
                        .compose(DefaultSchedulers.<SubmitOrderResponse>create());

                // Kept in a field so onDestroy() can cancel this request.
                subscription = observable.subscribe(new Subscriber<SubmitOrderResponse>() {
                    @Override
                    public void onNext(final SubmitOrderResponse response) {
                        // Any status other than "success" counts as failure. The code
                        // "need_billing_address" reopens the form with the same data, a non-empty
                        // message is shown as HTML, and anything else gets the generic error.
                        if (!response.getStatus().equals("success")) {
                            String description = response.getMessage();
                            if ("need_billing_address".equals(response.getCode())) {
                                runWhenViewReady(() -> showPaymentForm(formData));
                            } else if (description != null && !description.isEmpty()) {
                                runWhenViewReady(() -> showOrderError(response));
                            } else {
                                // The method reference is qualified, so it calls the presenter's
                                // showGenericError, not the subscriber's one of the same name.
                                runWhenViewReady(OnlinePaymentPresenter.this::showGenericError);
                            }
                        } else {
                            // Kept for savePurchase, which uses it as the purchase id.
                            orderId = response.getSubmitOrderWrapper().getOrder().getId();
                            String token = AppPreferences.getInstance().getString("pushToken", "");
                            // The push token is registered only when a non-empty one is stored;
                            // the default is "".
                            if (!token.isEmpty()) {
                                DeliveryApplication.getInstance().registerPushToken(token, new OnNextSubscriber<Object>() {
                                    @Override
                                    public void onNext(Object response) {
                                        // The registration result is not used.
                                    }
                                });
                            }
                            requestViewInfo(new OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
                                @Override
                                public void onNext(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
                                    runWhenViewReady(() -> showCheckoutDone(viewInfo));
                                }

                                void showCheckoutDone(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
                                    ((PaymentFragmentInterface) view).showCheckoutDone(viewInfo);
                                }
                            });
                        }
                    }

                    void hideProgress() {
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is hidden on completion; onError hides it through its own path.
                        runWhenViewReady(this::hideProgress);
                    }

                    void showGenericError() {
                        view.showMessage(app.getString(R.string.generic_error));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is queued before the progress is hidden, as two
                        // separate view-ready actions.
                        runWhenViewReady(this::showGenericError);
                        runWhenViewReady(this::hideProgressAfterError);
                    }

                    void hideProgressAfterError() {
                        view.hideProgress();
                    }
                });
            }
        });
    }

    final void showPaymentForm(OnlinePaymentFormData data) {
        view.showPaymentForm(data);
    }

    final void showOrderError(SubmitOrderResponse response) {
        // The server message is parsed as HTML before it is shown.
        view.showDescription(Html.fromHtml(response.getMessage()));
    }

    final void showGenericError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    public final void savePurchase() {
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override
            public void onNext(final StoreModel storeModel) {
                runWhenAddressesLoaded(() -> savePurchaseRecord(storeModel));
                this.unsubscribe();
            }

            void savePurchaseRecord(StoreModel store) {
                Long now = System.currentTimeMillis();

                PurchaseHistoryModel purchase = new PurchaseHistoryModel();

                // A copy of the current address is stored with its timestamp reset to 0.
                AddressModel address = new AddressModel(addresses.c());
                address.setTimestamp(0L);

                purchase.setAddress(address);
                // This status is overwritten in both branches below.
                purchase.setStatus(String.valueOf(store.getCart().getUpdatedAt()));
                purchase.setStoreId(store.getId());
                purchase.setPaymentMethod(app.getString(R.string.online_payment));
                purchase.setId(orderId);
                // Scheduled orders are saved as scheduled with status SCHEDULED and the scheduled
                // time as creation time. Other orders get status WAITING and the current time.
                if (store.getCart().getScheduledTimeOrZero() > 0) {
                    purchase.setScheduled(true);
                    purchase.setStatus("SCHEDULED");
                    purchase.setCreatedAt(store.getCart().getScheduledTimeOrZero());
                } else {
                    purchase.setScheduled(false);
                    purchase.setStatus("WAITING");
                    purchase.setCreatedAt(now);
                }

                // Formats with the device locale but the currency code from resources. For
                // example, total 12.5 with a US locale and "USD" gives "$12.50".
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                format.setCurrency(Currency.getInstance(app.getString(R.string.currency)));
                String formattedTotal = format.format(total);
                purchase.setFormattedTotal(formattedTotal);

                // The record is saved before clearCart, which then waits for an open store.
                purchase.saveInRealm(realm);
                clearCart();
            }

        });
    }

    public final void clearCart() {
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override
            public void onNext(final StoreModel storeModel) {
                if (storeModel.isOpen()) {
                    // The subscription stays open while the store is closed and ends with the
                    // first emission where it is open, so the cart is ensured once.
                    this.unsubscribe();
                    storeModel.ensureCart(realm);
                }
            }
        });
    }

    private void loadCreditCards(StoreModel store) {
        // Progress is shown before the request; onCompleted and onError hide it.
        runWhenViewReady(this::showProgress);
        String brand = AppPreferences.getInstance().getBrand(app);
        // This local shadows the field app, which was already used to read the brand above.
        DeliveryApplication app = DeliveryApplication.getInstance();

        Observable<CardsResponse> observable = app.getWebservices().creditCards(brand, store.getEncodedName())
                .compose(DefaultSchedulers.<CardsResponse>create());

        observable.subscribe(new OnNextSubscriber<CardsResponse>() {
            @Override
            public void onNext(CardsResponse response) {
                // A null response gets the same retryable unexpected error as a failed response
                // with no message.
                if (response == null) {
                    runWhenViewReady(() -> showUnexpectedResponse(store));
                } else if ("success".equals(response.getStatus()) && response.getCardsList() != null) {
                    List<Card> cards = response.getCardsList().getCards();
                    // A missing or empty card list switches the view to the new-card form.
                    if (cards == null || cards.isEmpty()) {
                        runWhenViewReady(() -> showNewCardForm());
                    } else {
                        runWhenViewReady(() -> showCards(cards));
                    }
                } else {
                    String description = response.getMessage();
                    if (description != null && !description.isEmpty()) {
                        runWhenViewReady(() -> showMessage(description));
                    } else {
                        runWhenViewReady(() -> showUnexpectedError(store));
                    }
                }
            }

            void hideProgress() {
                view.hideProgress();
            }

            void showNewCardForm() {
                ((PaymentFragmentInterface) view).switchToNewCard();
            }

            void showCards(List cards) {
                ((PaymentFragmentInterface) view).showCards(cards);
            }

            void showMessage(String message) {
                ((PaymentFragmentInterface) view).showMessage(message);
            }

            void showUnexpectedError(StoreModel store) {
                ((PaymentFragmentInterface) view).showError(new UnexpectedResponse(), () -> loadCreditCards(store));
            }

            void showUnexpectedResponse(StoreModel store) {
                ((PaymentFragmentInterface) view).showError(new UnexpectedResponse(), () -> loadCreditCards(store));
            }

            @Override
            public void onCompleted() {
                runWhenViewReady(this::hideProgress);
            }

            void showErrorWithRetry(Throwable throwable, StoreModel store) {
                ((PaymentFragmentInterface) view).showError(throwable, () -> loadCreditCards(store));
            }

            @Override
            public void onError(Throwable throwable) {
                // store here is the parameter of loadCreditCards, captured for the retry.
                runWhenViewReady(() -> showErrorWithRetry(throwable, store));
                runWhenViewReady(this::hideProgressOnError);
            }

            void hideProgressOnError() {
                view.hideProgress();
            }

        });
    }

    private void runWhenAddressesLoaded(Runnable action) {
        // The action runs at once, on the caller's thread, when addresses is set and a() returns
        // true.
        if (addresses != null && addresses.a()) {
            action.run();
        } else {
            Long storeId = AppPreferences.getInstance().getLong("store_id", 0L);
            // Otherwise the field is replaced by a fresh takeout-address query for the saved store
            // id, with 0 when none is stored.
            addresses = AddressModel.queryTakeoutByTimestamp(realm, storeId);
            addresses.a(new RealmChangeListener<RealmResults<AddressModel>>() {
                @Override
                public void onChange(RealmResults<AddressModel> element) {
                    // The listener passes itself to b() before checking a(). The action runs only
                    // if a() is true on that change, and the field is then set to this result.
                    element.b(this);
                    if (element.a()) {
                        addresses = element;
                        action.run();
                    }
                }
            });
        }
    }

}
