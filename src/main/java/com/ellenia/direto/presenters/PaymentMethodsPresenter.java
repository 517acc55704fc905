/*
 * Runs the payment step of checkout. It loads the saved store and current user from the realm,
 * fetches the store's payment methods once and caches them, and computes the cart totals. It
 * records the chosen method and change details in a PaymentOrder, validates that order, submits it
 * with the cart payload, and on confirmation writes a purchase-history entry. View work is
 * deferred through runWhenViewReady, and work needing loaded data through runOnceLoaded. Calls are
 * expected in order: onCreate, then selectPaymentMethod and setNoChangeNeeded, then validateOrder,
 * which leads to requestInvoice and onOrderSubmitted, and finally onCheckoutConfirmed.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.interfaces.PaymentFragmentInterface;
import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.PaymentOrder;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.utils.CartUtil;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.UnexpectedResponse;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class PaymentMethodsPresenter extends PaymentPresenter {

    /**
     * The user's current selection: method id and name, required change and the no-change flag.
     * validateOrder checks it and requestInvoice passes it into the order payload; onDestroy
     * replaces it with a fresh instance.
     */
    public PaymentOrder order = new PaymentOrder();

    /**
     * Set by updateTotals and read by validateOrder, requestInvoice and savePurchaseHistory; stays
     * 0 until updateTotals has run.
     */
    private Double total = 0d;

    private Double discount = 0d;

    private double deliveryFee = 0d;

    /**
     * Server id of the order from a successful submit, stored by onOrderSubmitted and used as the
     * purchase-history id; if onCheckoutConfirmed runs before a submit succeeds, the history id is
     * null.
     */
    private Long placedOrderId;

    private Subscription paymentMethodsSubscription;

    /**
     * Cached webservice response; once set, loadPaymentMethods reuses it instead of calling the
     * network again.
     */
    private PaymentMethodsResponse paymentMethodsResponse;

    private List<PaymentMethod> paymentMethods;

    /**
     * Maps each payment method id, parsed to a long, to that method's askForChange flag;
     * validateOrder reads the entry for order.methodId to decide whether change must be checked.
     */
    private ArrayMap<Long, Boolean> methodAvailability = new ArrayMap<>();

    private Subscription submitSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored long is looked up as the store id; 0 is used when nothing has been saved.
        Long storeTimestamp = AppPreferences.getInstance().getLong("store_id", 0L);

        store = StoreModel.findById(realm, storeTimestamp);
        storeObservable = store.asObservable();
        user = UserModel.loadCurrent(realm);
        userObservable = user.asObservable();

        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {

            @Override
            public void onNext(StoreModel store) {
                // Unsubscribing first means only the first store emission is handled, so later
                // store updates do not reload methods or requeue the totals.
                unsubscribe();
                if (store.isValid()) {
                    loadPaymentMethods();
                    runOnceLoaded(PaymentMethodsPresenter.this::updateTotals);

                    String primaryColor = store.getStoreSettings().getPrimaryColor();
                    runWhenViewReady(() -> applyStoreInfo(primaryColor, store));
                } else {
                    runWhenViewReady(this::showStoreError);
                }
            }

            void applyStoreInfo(String primaryColor, StoreModel store) {
                view.setToolbarColor(primaryColor);
                // The voucher code is empty when the cart has no voucher.
                String voucherCode = store.getCart().getVoucher() != null ? store.getCart().getVoucher().getCode() : ""; // as in OnlinePaymentPresenter
                view.setVoucherCode(voucherCode);
            }

            void showStoreError() {
                view.showMessage(app.getString(R.string.generic_error));
            }
        });
        // Totals are queued here as well, whether or not the store turned out valid.
        runOnceLoaded(this::updateTotals);
    }

    @Override
    public final void onDestroy() {
        // Dropping both subscriptions stops pending network callbacks from reaching a view that is
        // going away.
        if (paymentMethodsSubscription != null) {
            paymentMethodsSubscription.unsubscribe();
            paymentMethodsSubscription = null;
        }

        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
            submitSubscription = null;
        }

        // These are the same objects held by the cached response, which is not cleared, so a later
        // loadPaymentMethods on this presenter hands back methods with enabled set to false.
        if (paymentMethods != null) {
            for (PaymentMethod paymentMethod : paymentMethods) {
                paymentMethod.enabled = false;
            }

            paymentMethods = null;
        }
        // A fresh order means no selected method or change survives into a later onCreate.
        order = new PaymentOrder();

        super.onDestroy();
    }

    final void loadPaymentMethods() {
        // A progress indicator and a network request happen only when nothing is cached; otherwise
        // the cached response goes straight back through handlePaymentMethods.
        if (paymentMethodsResponse == null) {
            runWhenViewReady(this::showLoading);

            Observable<PaymentMethodsResponse> observable = DeliveryApplication.getInstance().getWebservices()
                    .paymentMethods(AppPreferences.getInstance().getBrand(app), store.getEncodedName())
                    .compose(DefaultSchedulers.create());

            paymentMethodsSubscription = observable.subscribe(new Subscriber<PaymentMethodsResponse>() {

                @Override
                public void onNext(PaymentMethodsResponse paymentMethodsResponse) {
                    handlePaymentMethods(paymentMethodsResponse);
                }

                @Override
                public void onCompleted() {
                    runWhenViewReady(this::hideProgress);
                }

                @Override
                public void onError(Throwable e) {
                    // The retry action calls loadPaymentMethods again, which refetches because
                    // nothing was cached on failure.
                    runWhenViewReady(() -> showError(e));
                    runWhenViewReady(this::hideProgressOnError);
                }

                void hideProgress() {
                    view.hideProgress();
                }

                void showError(Throwable e) {
                    view.showError(e, () -> loadPaymentMethods());
                }

                void hideProgressOnError() {
                    view.hideProgress();
                }
            });
        } else {
            handlePaymentMethods(paymentMethodsResponse);
        }
    }

    final void showLoading() {
        view.showProgress();
    }

    private void handlePaymentMethods(PaymentMethodsResponse response) {
        // Every link from response to method list must be non-null; otherwise nothing is cached
        // and the unexpected-response error with retry is shown.
        if (response != null && response.getPaymentMethodsList() != null && response.getPaymentMethodsList().getPaymentMethods() != null) {
            paymentMethodsResponse = response;
            List<PaymentMethod> unorderedMethods = response.getPaymentMethodsList().getPaymentMethods();
            assert(unorderedMethods != null);
            // Methods that ask for change come first
            Collections.sort(unorderedMethods, (paymentMethodA, paymentMethodB) -> {
                if (paymentMethodA.getAskForChange() && !paymentMethodB.getAskForChange()) {
                    return -1;
                } else if (paymentMethodA.getAskForChange() && paymentMethodB.getAskForChange()) {
                    return 0;
                }

                return 1;
            });

            // Collections.sort works in place, so this is the list inside the cached response, now
            // reordered.
            this.paymentMethods = unorderedMethods;

            runWhenViewReady(this::showPaymentMethods);

            Observable<PaymentMethod> unorderedMethodsObservable = Observable.from(unorderedMethods);
            unorderedMethodsObservable.subscribe(new OnNextSubscriber<PaymentMethod>() {
                @Override
                public void onNext(PaymentMethod method) {
                    // Each method id must parse as a long, or Long.parseLong throws; the parsed
                    // value is the key that validateOrder later looks up with order.methodId.
                    methodAvailability.put(Long.parseLong(method.getId()), method.getAskForChange());
                }
            });

        } else {
            Timber.e(new Throwable(), "Got no payment methods from webservice");
            runWhenViewReady(this::showUnexpectedResponse);
        }
    }

    final void showUnexpectedResponse() {
        // The retry reruns loadPaymentMethods; with no cached response this goes back to the
        // network.
        view.showError(new UnexpectedResponse(), () -> loadPaymentMethods());
    }

    final void showPaymentMethods() {
        ((PaymentFragmentInterface) view).showPaymentMethods(paymentMethods);
    }

    final void updateTotals() {
        // CartUtil returns a map keyed "total", "delivery_fee", "voucher_discount" and
        // "loyalty_discount", computed for the first saved address.
        Map<String, Double> totals = CartUtil.calculateTotals(store, addresses.first());
        final double total = totals.get("total");
        // The lambda captures the local total, so the amount shown is this computation's result
        // even if the field changes before the view is ready.
        runWhenViewReady(() -> showTotal(total));
        this.total = total;
        this.deliveryFee = totals.get("delivery_fee");
        // A voucher discount wins when positive, otherwise the loyalty discount is used; for
        // example voucher 0 and loyalty 3.5 give 3.5, while voucher 5 gives 5 whatever the loyalty
        // value.
        this.discount = totals.get("voucher_discount") > 0 ? totals.get("voucher_discount") : totals.get("loyalty_discount");
    }

    final void showTotal(final double total) {
        view.showAmount(total);
    }

    final void showSelectedMethodId(final Long methodId) {
        view.showSelectedMethod(methodId);
    }

    public final void selectPaymentMethod(final Long methodId, final String methodName, boolean requiresFurtherInfo) {
        runWhenViewReady(() -> showSelectedMethodId(methodId));
        order.methodId = methodId;
        order.methodName = methodName;

        // requiresFurtherInfo decides whether the change form appears; when it is false the
        // required change is reset to 0 so a value typed for an earlier method is not submitted.
        if (requiresFurtherInfo) {
            runWhenViewReady(this::showChangeForm);
        } else {
            order.requiredChange = 0d;
            runWhenViewReady(this::hideChangeForm);
        }
    }

    public final void setNoChangeNeeded(boolean noChangeNeeded) {
        // The flag is kept on the order and validateOrder reads it; when true the change check is
        // skipped.
        order.noChangeNeeded = noChangeNeeded;
        runWhenViewReady(() -> toggleChangeInput(noChangeNeeded));
    }

    final void toggleChangeInput(boolean noChangeNeeded) {
        if (noChangeNeeded) {
            view.disableChangeInput();
        } else {
            view.enableChangeInput();
        }
    }

    final void showChangeForm() {
        view.showChangeForm();
    }

    final void hideChangeForm() {
        view.hideChangeForm();
    }

    public final void validateOrder() {
        boolean isValid = true;

        // Without a selected method id the order is rejected before the change rule is looked at.
        if (!ValidationUtil.hasPaymentId(order)) {
            isValid = false;
            runWhenViewReady(this::showSelectMethodError);
        } else if (methodAvailability.get(order.methodId) && !ValidationUtil.isAtLeast(total, order.getRequiredChange()) && !order.isNoChangeNeeded()) {
            isValid = false;
            runWhenViewReady(this::showInvalidChangeError);
        }

        if (isValid) {
            runWhenViewReady(this::showSubmitting);
            // Checkout is disabled before submitting; the submit subscriber's onCompleted or
            // onError enables it again.
            runOnceLoaded(this::requestInvoice);
        }
    }

    final void showSelectMethodError() {
        view.showMessage(app.getString(R.string.should_select_payment_method));
    }

    final void showInvalidChangeError() {
        view.showMessage(app.getString(R.string.invalid_change));
    }

    final void showSubmitting() {
        view.disableCheckout();
    }

    final void requestInvoice() {
        // A payload is built and submitted each time this invoice observable emits.
        Observable<Invoice> observable = Invoice.observeInvoice(realm, store.getId(), user);
        observable.subscribe(new OnNextSubscriber<Invoice>() {
            @Override
            public void onNext(Invoice orderInvoice) {

                // This local named order is the built payload; the PaymentOrder field has to be
                // reached through PaymentMethodsPresenter.this because of the shadowing.
                Object order = store.getCart().buildOrderPayload(view.getContext(),
                        addresses.first(), user, PaymentMethodsPresenter.this.order,
                        store.getMaxWaitingTime(), total, discount, deliveryFee, orderInvoice);

                Observable<SubmitOrderResponse> observable = DeliveryApplication.getInstance().getWebservices()
                        .submitOrder(AppPreferences.getInstance().getBrand(app),
                                store.getEncodedName(), UserModel.getStoredToken(), order)
                        .compose(DefaultSchedulers.create());

                submitSubscription = observable.subscribe(new Subscriber<SubmitOrderResponse>() {

                    @Override
                    public void onNext(SubmitOrderResponse response) {
                        // Any status other than "success" counts as failure; a non-empty server
                        // message is shown, otherwise the generic error.
                        if (!response.getStatus().equals("success")) {
                            String responseMessage = response.getMessage();

                            if (responseMessage != null && !responseMessage.isEmpty()) {

                                runWhenViewReady(() -> showOrderErrorMessage(response));
                            } else {
                                runWhenViewReady(() -> showGenericError());
                            }
                        } else {
                            // A push token is registered only if one was saved earlier; the result
                            // of the registration is ignored.
                            String pushToken = AppPreferences.getInstance().getString("pushToken", "");
                            if (!pushToken.isEmpty()) {
                                DeliveryApplication.getInstance().registerPushToken(pushToken, new OnNextSubscriber() {
                                    @Override
                                    public void onNext(Object result) {

                                    }
                                });
                            }

                            // The submitted response is handed on only after loading finishes, so
                            // onOrderSubmitted can store the placed order id.
                            runOnceLoaded(() -> onOrderSubmitted(response));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Checkout is enabled again on completion, after a successful or a
                        // rejected submit.
                        runWhenViewReady(this::enableCheckout);
                    }

                    void enableCheckout() {
                        ((PaymentFragmentInterface) view).enableCheckout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing failure checkout is enabled again so the user
                        // can retry, and the generic error is shown.
                        runWhenViewReady(this::enableCheckoutOnError);
                        runWhenViewReady(this::showErrorMessage);
                    }

                    void enableCheckoutOnError() {
                        ((PaymentFragmentInterface) view).enableCheckout();
                    }

                    void showErrorMessage() {
                        ((PaymentFragmentInterface) view).showMessage(app.getString(R.string.generic_error));
                    }
                });
            }
        });
    }

    final void showOrderErrorMessage(SubmitOrderResponse response) {
        // The server message is rendered as HTML, so markup in it is shown formatted rather than
        // as raw tags.
        view.showDescription(Html.fromHtml(response.getMessage()));
    }

    final void showGenericError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    final void onOrderSubmitted(SubmitOrderResponse response) {
        runWhenViewReady(() -> requestViewInfo(new OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
            @Override
            public void onNext(CheckoutDoneDialogBuilder.ViewInfo info) {
                ((PaymentFragmentInterface) view).showCheckoutDone(info);
            }
        }));
        // The id is read from the nested order in the response wrapper and kept for
        // savePurchaseHistory.
        placedOrderId = response.getSubmitOrderWrapper().getOrder().getId();
    }

    public final void onCheckoutConfirmed() {
        // The purchase history is saved only after the user confirms the checkout-done dialog,
        // using the state kept from the submit.
        runOnceLoaded(this::savePurchaseHistory);
    }

    final void savePurchaseHistory() {
        Long currentTime = System.currentTimeMillis();
        PurchaseHistoryModel purchaseHistory = new PurchaseHistoryModel();

        // The history stores a copy of the first saved address, and that copy gets its timestamp
        // set to 0.
        AddressModel addressModel = new AddressModel(addresses.first());
        addressModel.setTimestamp(0L);

        purchaseHistory.setAddress(addressModel);
        purchaseHistory.setItems(store.getCart().getCartItems());
        purchaseHistory.setStoreId(store.getId());
        purchaseHistory.setPaymentMethod(order.methodName);
        purchaseHistory.setId(placedOrderId);

        // A positive schedule time marks the entry as scheduled and stores that time as its
        // creation time. Otherwise the entry is waiting and stamped with the current time.
        if (store.getCart().getScheduledTimeOrZero() > 0) {
            purchaseHistory.setScheduled(true);
            purchaseHistory.setStatus("SCHEDULED");
            purchaseHistory.setCreatedAt(store.getCart().getScheduledTimeOrZero());
        } else {
            purchaseHistory.setScheduled(false);
            purchaseHistory.setStatus("WAITING");
            purchaseHistory.setCreatedAt(currentTime);
        }

        // The number layout follows the device locale while the currency comes from the currency
        // string resource; Currency.getInstance throws if that string is not an ISO 4217 code. For
        // example a US locale and a USD code format 42.5 as $42.50.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        currencyFormat.setCurrency(Currency.getInstance(app.getString(R.string.currency)));

        purchaseHistory.setFormattedTotal(currencyFormat.format(this.total));
        purchaseHistory.saveInRealm(realm);

        store.ensureCart(realm);
    }
}
