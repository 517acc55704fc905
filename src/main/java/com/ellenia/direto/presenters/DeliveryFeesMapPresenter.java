/*
 * Loads a store record from Realm using the saved store id, then waits on a change listener until
 * storeModel.H() returns true before requesting delivery fees for the saved brand and store.
 * Results and errors go through runWhenViewReady, so the fragment is touched only once it is
 * ready. Network errors show a retry that reruns the same request. Fees that arrive before the
 * fragment's map exists are parked in pendingMapAction. The one feesSubscription field blocks
 * parallel requests and is cancelled in onDestroy.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.DeliveryFeesMapFragment;
import com.ellenia.direto.fragments.DeliveryFeesMapFragment$$Lambda$2;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class DeliveryFeesMapPresenter extends SimplePresenter<DeliveryFeesMapFragment> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id falls back to 0 when no store id is saved, and the record is not used until the
        // listener below fires.
        storeModel = StoreModel.findById(realm, AppPreferences.getInstance()
                .getLong("store_id", (long) 0));
        storeModel.a(new RealmChangeListener<StoreModel>() {
            @Override
            public void onChange(final StoreModel storeModel) {
                // Once H() is true, the listener passes itself to b and then starts the load, so
                // the request waits on that state.
                if (storeModel.H()) {
                    storeModel.b((RealmChangeListener) this);
                    loadDeliveryFees(storeModel);
                }
            }
        });
    }

    // Starts a delivery fees request unless one is still running
    private void loadDeliveryFees(final StoreModel storeModel) {
        // A null or unsubscribed field means no request is in flight; otherwise the call does
        // nothing, so a retry tapped during a load is dropped.
        if (feesSubscription == null || feesSubscription.isUnsubscribed()) {
            Observable observable = DeliveryApplication.getInstance().getWebservices()
                    .deliveryFees(
                            AppPreferences.getInstance().getBrand(app),
                            AppPreferences.getInstance().getStore(app))
                    .compose(DefaultSchedulers.create());
            feesSubscription = observable.subscribe(new Subscriber<DeliveryFeesResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(final Throwable e) {
                    runWhenViewReady(new Runnable() {
                        @Override
                        public void run() {
                            showError(e);
                        }

                        private void showError(final Throwable e) {
                            // The retry closure reuses the storeModel captured at the first load,
                            // not a fresh lookup.
                            view.showError(e, new Runnable() {
                                @Override
                                public void run() {
                                    loadDeliveryFees(storeModel);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onNext(final DeliveryFeesResponse response) {
                    // A response without a list gets only a generic message with no retry, unlike
                    // an onError failure.
                    if (response.getDeliveryFeesList() == null) {
                        runWhenViewReady(new Runnable() {
                            @Override
                            public void run() {
                                showGenericError();
                            }
                        });
                    } else {
                        runWhenViewReady(new Runnable() {
                            @Override
                            public void run() {
                                showFees(storeModel, response);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops callbacks from reaching the view after the presenter is destroyed.
        if (feesSubscription != null) {
            feesSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showGenericError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    private void showFees(final StoreModel storeModel, final DeliveryFeesResponse response) {
        final DeliveryFeesMapFragment fragment = view;
        final Runnable runnable = DeliveryFeesMapFragment$$Lambda$2.a(fragment, storeModel, response.getDeliveryFeesList().getDeliveryFees());
        // While map is null the runnable waits in pendingMapAction, and a second response before
        // the map appears replaces the first.
        if (fragment.map == null) {
            fragment.pendingMapAction = runnable;
        } else {
            runnable.run();
        }
    }

Subscription feesSubscription;
    private StoreModel storeModel;
}
