/*
 * Builds the checkout-done view data from the store and a list of takeout addresses and passes it
 * to a caller's subscriber. requestViewInfo defers delivery through runOnceLoaded, which waits for
 * storeObservable, then userObservable, and then, if needed, a fresh address query before running
 * the action. Both observables and the inherited realm must be set before requestViewInfo is
 * called.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.interfaces.PaymentFragmentInterface;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;
import com.ellenia.direto.utils.OnNextSubscriber;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import rx.Observable;

public class PaymentPresenter extends SimplePresenter<PaymentFragmentInterface> {

    protected UserModel user;
    protected StoreModel store;
    protected RealmResults<AddressModel> addresses;

    protected Observable<UserModel> userObservable;
    protected Observable<StoreModel> storeObservable;

    /**
     * Returns without waiting; the subscriber gets the ViewInfo later, from whichever callback
     * ends the loading chain.
     */
    public final void requestViewInfo(OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo> subscriber) {
        runOnceLoaded(
                () -> deliverViewInfo(subscriber)
        );
    }

    final void deliverViewInfo(OnNextSubscriber subscriber) {
        // addresses is non-null here because runOnceLoaded only runs the action after checking or
        // reassigning it.
        subscriber.onNext(new CheckoutDoneDialogBuilder.ViewInfo(store, addresses.c()));
    }

    // Waits until the store and the user are loaded and the store's addresses are available, then runs the given action.
    protected final void runOnceLoaded(Runnable runnable) {
        storeObservable.subscribe(
                new OnNextSubscriber<StoreModel>() {
                    @Override
                    public void onNext(final StoreModel sm) {
                        if (sm.isLoaded()) {
                            // Dropping the store subscription stops later store emissions from
                            // starting another user subscription and running the action again.
                            unsubscribe();
                            // The user subscription starts only after the store is loaded, so the
                            // store is always waited for first.
                            userObservable.subscribe(
                                    new OnNextSubscriber<UserModel>() {
                                        @Override
                                        public void onNext(final UserModel um) {
                                            if (um.isLoaded()) {
                                                unsubscribe();
                                                // A re-query happens when addresses is null, empty,
                                                // or fails either check; otherwise the cached
                                                // results are reused and the action runs at once.
                                                if (addresses == null || !addresses.f() || !addresses.a() || addresses.size() == 0) {
                                                    final PaymentPresenter presenter = PaymentPresenter.this;
                                                    AppPreferences.getInstance();
                                                    // The store id comes from preferences and falls back
                                                    // to 0 when no value is stored.
                                                    presenter.addresses = AddressModel.queryTakeoutByTimestamp(realm, AppPreferences.getLong("store_id", Long.valueOf(0L)));
                                                    // The new query's results may not be ready yet, so
                                                    // the action waits until a change shows results that
                                                    // pass the check and have rows.
                                                    presenter.addresses.addChangeListener(
                                                            new RealmChangeListener() {
                                                                @Override
                                                                public final void onChange(Object obj) {
                                                                    RealmResults results = (RealmResults) obj;
                                                                    if (results.a() && results.size() > 0) {
                                                                        // Removing the listener first means the action runs
                                                                        // once for this query, not on every later change.
                                                                        results.removeChangeListener(this);
                                                                        presenter.addresses = results;

                                                                        runnable.run();
                                                                    }
                                                                }
                                                            }
                                                    );
                                                } else {
                                                    // This path uses the addresses already held and
                                                    // needs no listener.
                                                    runnable.run();
                                                }
                                            }
                                        }
                                    }
                            );
                        }
                    }
                }
        );
    }
}
