/*
 * Loads the logged-in user's viable delivery addresses for the store saved under "store_id" and
 * passes them to MyAddressesFragment; it can also save a chosen address locally. onCreate looks
 * the store up in Realm and calls loadAddresses right away if the store is loaded and valid, or
 * later, once a change listener sees it become valid. loadAddresses starts one webservice request,
 * caches the response in addressesResponse and delivers it to the view, and later calls replay
 * that cache while the subscription is kept. onDestroy unsubscribes. restoreState sets
 * ignoreDeliveryArea, which both picks the request mode and gates saveAddress.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.utils.Utils;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class MyAddressesPresenter extends SimplePresenter<MyAddressesFragment> {

    /**
     * Null or empty means the checkout flow, where the request sends "checkout" and saveAddress
     * writes to Realm; any other value sends an empty string and turns saving off.
     */
    private String ignoreDeliveryArea;
    StoreModel store;
    public AddressesResponse addressesResponse;
    private Subscription subscription;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Falls back to store id 0 when no "store_id" preference is set.
        store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));

        Runnable runnable = () -> loadAddresses();

        if (store.isLoaded() && store.isValid()) {
            runnable.run();
        } else {
            // Wait until the store is available before loading the addresses
            store.addChangeListener(new RealmChangeListener<StoreModel>() {
                @Override
                public void onChange(StoreModel element) {
                    if (element.isValid()) {
                        // The listener is removed before loading, so addresses load only once even
                        // if the store changes again.
                        store.removeChangeListener(this);
                        store = element;
                        runnable.run();
                    } else {
                        runWhenViewReady(() -> showShortError());
                        Timber.e(new Throwable(), "Cannot find store in local database");
                    }
                }

                void showShortError() {
                    view.showMessage(app.getString(R.string.short_generic_error));
                }
            });
        }
    }

    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // A missing key yields "", which counts as the checkout flow.
        ignoreDeliveryArea = savedState.getString("ignore_delivery_area", "");
    }

    public final void loadAddresses() {
        if (!UserModel.isLoggedIn()) {
            runWhenViewReady(()-> showLoginRequired());
        } else {
            runWhenViewReady(() -> refreshView());
            // The subscription is cleared only in onDestroy, so after the first request a repeat
            // call skips the network and replays the cached response. If no response has arrived
            // yet, nothing is shown here, and the pending request delivers it when it arrives.
            if (subscription == null) {
                runWhenViewReady(() -> showProgress());

                Observable addressesResponseObservable = DeliveryApplication.getInstance().getWebservices().viableAddresses(
                        AppPreferences.getInstance().getBrand(app),
                        store.getEncodedName(),
                        Utils.isNullOrEmpty(ignoreDeliveryArea) ? "checkout" : "",
                        UserModel.getStoredToken())
                        .compose(DefaultSchedulers.create());

                subscription = addressesResponseObservable.subscribe(new Subscriber<AddressesResponse>() {
                    @Override
                    public void onNext(AddressesResponse addressesResponse) {
                        // The response is cached so later loadAddresses calls can show it again
                        // without a new request.
                        MyAddressesPresenter.this.addressesResponse = addressesResponse;
                        deliverAddresses(addressesResponse);
                    }

                    void hideProgress() {
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {
                        runWhenViewReady(() -> hideProgress());
                    }

                    void showGenericError() {
                        view.showMessage(app.getString(R.string.generic_error));
                    }

                    @Override
                    public void onError(Throwable e) {
                        runWhenViewReady(() -> showGenericError());
                        runWhenViewReady(() -> hideProgressOnError());
                    }

                    void hideProgressOnError() {
                        view.hideProgress();
                    }
                });
            } else {
                if (addressesResponse != null) {
                    deliverAddresses(addressesResponse);
                }
            }
        }
    }

    void showLoginRequired() {
        view.showNotLoggedState();
    }

    void refreshView() {
        view.hideNotLoggedContainer();
        view.showProgress();
    }

    void showProgress() {
        view.showProgress();
    }

    @Override
    public final void onDestroy() {
        if (subscription != null) {
            // Unsubscribing stops callbacks that would touch the view after destruction, and
            // clearing the field lets a later loadAddresses start a fresh request.
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }

    private void deliverAddresses(AddressesResponse addressesResponse) {
        runWhenViewReady(()-> showAddresses(addressesResponse));
    }

    void showAddresses(AddressesResponse addressesResponse) {
        view.hideProgress();
        // Progress is hidden here as well as in onCompleted, so the list shows without waiting for
        // the completion callback.
        view.showAddresses(addressesResponse.getData().getAddresses());
    }

    public final void saveAddress(Address address) {
        // Only the checkout flow persists the address; with ignoreDeliveryArea set, the call does
        // nothing.
        if (Utils.isNullOrEmpty(ignoreDeliveryArea)) {
            AddressModel addressModel = address.toAddressModel();
            // The stored copy gets a random id and the store's id.
            addressModel.setId(Long.valueOf(new Random().nextLong()));
            addressModel.setStoreId(store.getId());
            addressModel.save(realm);
        }
    }
}
