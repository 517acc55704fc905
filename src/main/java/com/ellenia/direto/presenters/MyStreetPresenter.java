/*
 * Runs a two-step delivery address lookup for a fragment. A typed street goes to an autocomplete
 * webservice and the predictions are shown. A chosen prediction's place details fill an
 * AddressModel from its geocoding components. Its latitude and longitude then go to a delivery
 * availability webservice, and a success response becomes the Address shown in the second step.
 * Every view update goes through runWhenViewReady, and the colour setup and fee request go through
 * runWhenStoreLoaded, so onCreate must run before any search because it sets the store fields.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.MyStreetFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompletePrediction;
import com.ellenia.direto.model.wrapper.AutoCompleteResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.tendaDoChurrasco.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class MyStreetPresenter extends SimplePresenter<MyStreetFragment> {

    /**
     * Rebuilt for each successful detail response and read back by showDeliveryAddress, so it
     * always holds the last place that passed the status check.
     */
    AddressModel addressModel;

    /**
     * Loaded from Realm in onCreate; its settings give the screen colour and its encoded name is
     * sent with the fee request.
     */
    private StoreModel store;
    /**
     * Each runWhenStoreLoaded call adds its own subscriber to this stream.
     */
    private Observable<StoreModel> storeObservable;
    /**
     * Holds the autocomplete request in flight; a new search cancels it before replacing it.
     */
    private Subscription searchSubscription;
    /**
     * Holds the place detail request and, once that succeeds, the fee request that follows it.
     */
    Subscription detailSubscription;
    private Subscription pendingSubscription;
    private Subscription availabilitySubscription;
    /**
     * Set only on an OK search, so a failed search keeps the previous list and query.
     */
    private List<AutoCompletePrediction> predictions;
    private String query;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The id defaults to 0 when no store is saved; a null result would throw on the next line.
        store = StoreModel.findById(realm, AppPreferences.getInstance().getLong("store_id", 0L));
        storeObservable = store.asObservable();

        // The store colour is applied only once the store is loaded.
        runWhenStoreLoaded(this::onStoreLoaded);
    }

    /**
     * Runs at most once per presenter, and waits again until a view is attached.
     */
    void onStoreLoaded() {
        runWhenViewReady(this::showStoreAddress);
    }

    void showStoreAddress() {
        view.setColor(store.getStoreSettings().getPrimaryColor());
    }

    @Override
    public void onDestroy() {
        // Every pending request is cancelled when the presenter is torn down, so no late callback
        // reaches the view.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }

        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
            detailSubscription = null;
        }

        if (pendingSubscription != null) {
            pendingSubscription.unsubscribe();
            pendingSubscription = null;
        }

        if (availabilitySubscription != null) {
            availabilitySubscription.unsubscribe();
            availabilitySubscription = null;
        }

        super.onDestroy();
    }

    /**
     * A null street throws at the trim; a blank one such as "   " shows the field error without
     * any request.
     */
    public void searchAddress(String street) {
        // Clears the previous field error before validation, so an earlier message does not stay
        // after a new attempt.
        runWhenViewReady(this::clearAddressError);

        if (street.trim().isEmpty()) {
            runWhenViewReady(this::showInvalidStreetError);
            return;
        }

        // Cancelling the older search keeps its late response from replacing the newer list.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }

        runWhenViewReady(this::showSearchProgress);

        // The street is sent untrimmed, so " Main St " goes with its spaces, and the same value is
        // kept as the shown query.
        final String query = street;

        Observable<AutoCompleteResponse> observable =
            DeliveryApplication.getInstance().getWebservices()
                .autocompleteAddresses("geocode", "true", query, app.getString(R.string.google_places_api))
                .compose(DefaultSchedulers.create());

        searchSubscription = observable.subscribe(new Subscriber<AutoCompleteResponse>() {
            @Override
            public void onNext(AutoCompleteResponse response) {
                // The status picks the outcome: "OK" shows predictions, "ZERO_RESULTS" logs a
                // warning and a not-found message, and any other status logs an error and shows a
                // generic one.
                if (response.getStatus().equals("OK")) {
                    runWhenViewReady(() -> showPredictions(response, query));
                } else if (response.getStatus().equals("ZERO_RESULTS")) {
                    // The new Throwable only adds a stack trace to the log entry.
                    Timber.w(new Throwable(), "No address found for %s", query);
                    runWhenViewReady(MyStreetPresenter.this::showNoAddressFound);
                } else {
                    Timber.e(new Throwable(), "Error searching for address %s", query);
                    runWhenViewReady(MyStreetPresenter.this::showSearchError);
                }
            }

            // RxJava calls onCompleted only after a successful stream, so the error path hides the
            // progress itself in showNetworkError.
            @Override public void onCompleted() {
                runWhenViewReady(this::hideProgress);
            }

            void hideProgress() {
                view.hideProgress();
            }

            @Override public void onError(Throwable e) {
                runWhenViewReady(this::showNetworkError);
            }

            void showNetworkError() {
                view.showMessage(app.getString(R.string.generic_network_error));
                view.hideProgress();
            }
        });
    }

    void clearAddressError() {
        // An empty string clears the wrapper's error text.
        view.mAddressWrapper.setError("");
    }

    void showInvalidStreetError() {
        view.mAddressWrapper.setError(app.getString(R.string.invalid_street));
    }

    void showSearchProgress() {
        view.showProgress();
    }

    /**
     * The query is stored with the predictions so getQuery always matches the list that is shown.
     */
    void showPredictions(AutoCompleteResponse response, String query) {
        view.hideFirstStep();
        predictions = response.getPredictions();
        this.query = query;
        view.showLocationList(predictions, this.query);
    }

    void showNoAddressFound() {
        view.showMessage(app.getString(R.string.no_address_found));
    }

    void showSearchError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    public List<AutoCompletePrediction> getPredictions() {
        // Never returns null; before any successful search each call gets a new empty list.
        return predictions != null ? predictions : new ArrayList<>();
    }

    public String getQuery() {
        return query != null ? query : "";
    }

    /**
     * Both arguments must be non-blank; otherwise only a generic message is shown and no request
     * is made.
     */
    public void requestAddressDetail(String placeId, String prediction) {
        if (placeId.trim().isEmpty() || prediction.trim().isEmpty()) {
            runWhenViewReady(this::showInvalidPlaceError);
            return;
        }

        // Because detailSubscription also holds fee requests, this cancels either a pending detail
        // lookup or a fee lookup from an earlier choice.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }

        runWhenViewReady(this::showDetailProgress);

        Observable<AutoCompleteDetailResponse> observable =
                DeliveryApplication.getInstance().getWebservices()
                        .autocompleteAddressDetail(placeId, prediction, app.getString(R.string.google_places_api))
                        .compose(DefaultSchedulers.create());

        detailSubscription = observable.subscribe(new Subscriber<AutoCompleteDetailResponse>() {
            @Override
            public void onNext(AutoCompleteDetailResponse response) {
                // A null response, missing result or missing status, or any status other than OK,
                // shows an error and skips parsing.
                if (response == null || response.getResult() == null || response.getStatus() == null || !response.getStatus().equals("OK")) {
                    runWhenViewReady(MyStreetPresenter.this::showDetailError);
                    return;
                }

                // A fresh model keeps fields from an earlier place from carrying over.
                addressModel = new AddressModel();
                // Fill the address from the geocoding components by their types
                Observable.from(response.getResult().getAddressComponents())
                .doOnNext((geocodingAddressComponent) -> {
                    // Each component fills the first branch it matches, so the order of checks
                    // matters. A component that also has postal_code_prefix is skipped.
                    // administrative_area_level_2 sets the city only while none is set, but
                    // locality always overwrites it. With [level_2 "A", locality "B"] the city
                    // ends as B, and with [locality "B", level_2 "A"] it stays B.
                    if (geocodingAddressComponent.getTypes().contains("postal_code") && !geocodingAddressComponent.getTypes().contains("postal_code_prefix")) {
                        addressModel.setZipcode(geocodingAddressComponent.getLongName());
                    } else if (geocodingAddressComponent.getTypes().contains("route")) {
                        addressModel.setStreet(geocodingAddressComponent.getLongName());
                    } else if (geocodingAddressComponent.getTypes().contains("political") && geocodingAddressComponent.getTypes().contains("sublocality") && geocodingAddressComponent.getTypes().contains("sublocality_level_1")) {
                        addressModel.setNeighborhood(geocodingAddressComponent.getLongName());
                    } else if (geocodingAddressComponent.getTypes().contains("political") && geocodingAddressComponent.getTypes().contains("locality")) {
                        addressModel.setCity(geocodingAddressComponent.getLongName());
                    } else if (geocodingAddressComponent.getTypes().contains("political") && geocodingAddressComponent.getTypes().contains("administrative_area_level_2") && (addressModel.getCity() == null || addressModel.getCity().isEmpty())) {
                        addressModel.setCity(geocodingAddressComponent.getLongName());
                    } else if (geocodingAddressComponent.getTypes().contains("political") && geocodingAddressComponent.getTypes().contains("administrative_area_level_1")) {
                        addressModel.setState(geocodingAddressComponent.getLongName());
                    }
                })
                .subscribe();

                // Observable.from with no scheduler emits synchronously, so all components are
                // applied before these defaults. City and zipcode become "" when absent, while
                // state, neighborhood and street may stay null.
                if(addressModel.getCity() == null)  addressModel.setCity("");
                if(addressModel.getZipcode() == null) addressModel.setZipcode("");

                // Releases the detail request before the field is reused for the fee request.
                if(detailSubscription != null) detailSubscription.unsubscribe();
                runWhenViewReady(() -> MyStreetPresenter.this.showAvailabilityProgress());
                // The fee lookup waits until the store is loaded, because it sends the store code.
                runWhenStoreLoaded(() -> MyStreetPresenter.this.requestDeliveryFee(response));
            }

            @Override public void onCompleted() {
                runWhenViewReady(this::hideDetailProgress);
            }

            void hideDetailProgress() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                runWhenViewReady(this::showDetailFailure);
            }

            void showDetailFailure() {
                view.showMessage(app.getString(R.string.generic_error));
                view.hideProgress();
            }
        });
    }

    void showInvalidPlaceError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    void showDetailProgress() {
        view.showProgress();
    }

    void showDetailError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    void showAvailabilityProgress() {
        view.showProgress();
    }

    /**
     * Reads the location from the detail result's geometry, so the response must carry geometry
     * and location; brand and store encoded name identify the store to the webservice.
     */
    void requestDeliveryFee(AutoCompleteDetailResponse autoCompleteDetailResponse) {

        Observable<DeliveryFeeByLatLngResponse> observable =
                DeliveryApplication.getInstance().getWebservices().availabilityByLatLng(AppPreferences.getInstance().getBrand(app),
                        store.getEncodedName(),
                        autoCompleteDetailResponse.getResult().getGeometry().getLocation().getLatitude(),
                        autoCompleteDetailResponse.getResult().getGeometry().getLocation().getLongitude())
                        .compose(DefaultSchedulers.create());

        // The fee request is held in detailSubscription, so onDestroy() or a new detail request also
        // cancels it.
        detailSubscription = observable.subscribe(new Subscriber<DeliveryFeeByLatLngResponse>() {
            @Override
            public void onNext(DeliveryFeeByLatLngResponse response) {
                // "success" shows the second step. "error" with a message means the location is
                // outside the delivery area. Any other reply, including "error" without a message,
                // shows the generic error.
                if (response.getStatus().equals("success")) {
                    runWhenViewReady(() -> showDeliveryAddress(response));
                } else if (response.getStatus().equals("error") && response.getMessage() != null) {
                    runWhenViewReady(MyStreetPresenter.this::showOutOfReach);
                } else {
                    runWhenViewReady(MyStreetPresenter.this::showDeliveryError);
                }
            }

            @Override
            public void onCompleted() {
                runWhenViewReady(this::hideAvailabilityProgress);
            }

            void hideAvailabilityProgress() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the search and detail errors, this failure is logged with its cause.
                Timber.e(throwable, "webservice error");
                runWhenViewReady(this::showAvailabilityFailure);
            }

            void showAvailabilityFailure() {
                view.showMessage(app.getString(R.string.generic_error));
                view.hideProgress();
            }

        });
    }

    /**
     * The webservice address is the base, so its street is kept. Zipcode, city, state and
     * neighborhood come from the geocoded addressModel. The whole zipcode goes in the prefix and
     * the suffix is cleared, for example "01310-100" becomes prefix "01310-100" and suffix null.
     */
    void showDeliveryAddress(DeliveryFeeByLatLngResponse response) {
        view.hideFirstStep();
        view.hideAddressList();
        Address deliveryAddress = Address.toBuilder(response.getDeliveryFeeByLatLngWrapper().getAddress())
                .setComplement(addressModel.getComplement())
                .setZipcodePrefix(addressModel.getZipcode()).setZipcodeSuffix(null)
                .setCity(addressModel.getCity())
                .setState(addressModel.getState())
                .setNeighborhood(addressModel.getNeighborhood())
                .setDeliveryFee(response.getDeliveryFeeByLatLngWrapper().getDeliveryFee())
                .build();
        view.showSecondStep(deliveryAddress);
    }

    void showOutOfReach() {
        view.showMessage(app.getString(R.string.out_of_reach));
    }

    void showDeliveryError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    // Runs the action once the store is loaded; shows an error for every update before that
    private void runWhenStoreLoaded(Runnable runnable) {
        // The subscription is dropped on the first loaded update, so the action runs at most once.
        // Each update before it shows an error but keeps listening, so a later loaded update still
        // runs the action.
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override
            public void onNext(StoreModel store) {
                if (store.isLoaded()) {
                    unsubscribe();
                    runnable.run();
                } else {
                    // A store update that is not loaded yet shows only a short message and does
                    // not cancel the pending action.
                    runWhenViewReady(this::showStoreFailure);
                }
            }

            void showStoreFailure() {
                view.showMessage(app.getString(R.string.short_generic_error));
            }
        });
    }
}
