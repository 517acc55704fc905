/*
 * Runs the second step of address entry. It loads the current store from Realm by the saved store
 * id and tints the view with the store's primary color. Submitting checks the number and street,
 * waits for the store, and posts the address to the web service; the saved copy, with its server
 * id, goes to the parent. Searching runs the same checks, builds a one-line query and a bounding
 * box, and looks it up through place autocomplete and then place details to get a location for the
 * view. Every view update goes through runWhenViewReady, and each action cancels its own earlier
 * subscription first.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.AddressSecondStepFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.utils.GeoAutocompleteObservable;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.PlaceByIdObservable;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.realm.Realm;

import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OperatorSwitchIfEmpty;

import timber.log.Timber;

public class AddressSecondStepPresenter extends SimplePresenter<AddressSecondStepFragment> {
    /**
     * Realm store found by the saved id; storeObservable emits it as its Realm state changes, and
     * whenStoreReady listens to it.
     */
    private StoreModel store;
    private Observable<StoreModel> storeObservable;
    /**
     * Sent unchanged with every address submission; restoreState reads it with an empty default,
     * and it stays null if no state was restored.
     */
    private String ignoreDeliveryArea;
    /**
     * Kept so that a new submit or search cancels the one of the same kind still running.
     */
    private Subscription submitSubscription;
    private Subscription searchSubscription;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        final Realm realm = this.realm;
        AppPreferences.getInstance();
        // Falls back to 0 when no store id was saved.
        final Long id = AppPreferences.getLong("store_id", 0L);
        store = StoreModel.findById(realm, id);
        storeObservable = store.asObservable();
        // The color is applied only once the store reports it is loaded.
        whenStoreReady(this::loadStore);
    }

    void loadStore() {
        runWhenViewReady(this::showStoreInfo);
    }

    void showStoreInfo() {
        view.setColor(store.getStoreSettings().getPrimaryColor());
    }

    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ignoreDeliveryArea = savedState.getString("ignore_delivery_area", "");
    }

    /**
     * Runs andThen once, on the first emission in which the store is loaded, and then
     * unsubscribes. An emission of a store that is not loaded logs and shows a short error but
     * keeps the subscription, so a later loaded emission still runs the action.
     */
    private void whenStoreReady(final Runnable andThen) {
        storeObservable.subscribe(new OnNextSubscriber<StoreModel>() {
            @Override public void onNext(final StoreModel storeModel) {
                if (storeModel.isLoaded()) {
                    unsubscribe();
                    andThen.run();
                } else {
                    Timber.e(new Throwable(), "Store not found in local database");
                    runWhenViewReady(this::showGenericError);
                }
            }
            void showGenericError() {
                view.showMessage(app.getString(R.string.short_generic_error));
            }
        });
    }

    // Both checks always run so that every field shows its error
    private boolean validateAddress(Address address) {
        // valid can become true only in the street branch, where it takes numberValid; for
        // example, number "12a" with street "Main" returns false and shows only the number error.
        boolean valid = false;

        // Clears the previous attempt's messages before any new error is set.
        runWhenViewReady(this::clearErrors);

        boolean numberValid;
        if (!ValidationUtil.isNumeric(address.getNumber())) {
            runWhenViewReady(this::showNumberError);
            numberValid = false;
        } else {
            numberValid = true;
        }
        // firstNonEmpty keeps a null street from being dereferenced, and trimming makes a street
        // of only spaces count as empty.
        if (TextHelper.firstNonEmpty(address.getStreet()).trim().isEmpty()) {
            runWhenViewReady(this::showStreetError);
        } else {
            valid = numberValid;
        }

        return valid;
    }

    void clearErrors() {
        view.mNumberWrapper.setError("");
        view.mStreetWrapper.setError("");
    }

    void showNumberError() {
        view.mNumberWrapper.setError(app.getString(R.string.invalid_number));
    }

    void showStreetError() {
        view.mStreetWrapper.setError(app.getString(R.string.invalid_street));
    }

    /**
     * Nothing is sent if validation fails; otherwise the request waits for a loaded store, because
     * the call needs the store's encoded name.
     */
    public final void submitAddress(final Address address) {
        if (!validateAddress(address)) {
            return;
        }

        whenStoreReady(() -> saveAddressRemote(address));
    }

    void saveAddressRemote(Address address) {
        runWhenViewReady(this::showSubmitProgress);

        // Cancels an earlier submit still in flight, so only the latest response reaches the view.
        if (submitSubscription != null && !submitSubscription.isUnsubscribed()) {
            submitSubscription.unsubscribe();
        }

        Webservices api = app.getWebservices();
        AppPreferences.getInstance();
        Observable<AddressResponse> network = api.setAddress(AppPreferences.getBrand(app), store.getEncodedName(),
                ignoreDeliveryArea, address.toMap("address"))
                .compose(DefaultSchedulers.create());
        submitSubscription = network.subscribe(new OnNextSubscriber<AddressResponse>() {
                public void onNext(AddressResponse addressResponse) {
                    // Success needs status "success" and a returned address. The other outcomes
                    // are tried in order: the out_of_reach code, then a non-empty server message,
                    // then a generic error.
                    if (addressResponse.getStatus().equals("success")
                            && addressResponse.getData() != null
                            && addressResponse.getData().getAddress() != null) {

                        // Keeps the fields the user typed and adds only the id assigned by the
                        // server.
                        Address saved = Address.toBuilder(address)
                                .setId(addressResponse.getData().getAddress().getId())
                                .build();
                        runWhenViewReady(() -> notifyParent(saved));
                    } else if ("out_of_reach".equals(addressResponse.getCode())) {
                        runWhenViewReady(this::showOutOfReachError);
                    } else if (!TextHelper.firstNonEmpty(addressResponse.getMessage()).isEmpty()) {
                        runWhenViewReady(() -> showResponseMessage(addressResponse));
                    } else {
                        runWhenViewReady(this::showGenericError);
                    }
                }
                void notifyParent(Address address) {
                    view.getParent().onAddressSelected(address);
                }
                void showOutOfReachError() {
                    view.showMessage(app.getString(R.string.out_of_reach));
                }
                void showResponseMessage(AddressResponse addressResponse) {
                    view.showMessage(addressResponse.getMessage());
                }
                void showGenericError() {
                    view.showMessage(app.getString(R.string.generic_error));
                }
                // Progress is hidden on completion here and on failure in onError.
                @Override public void onCompleted() {
                    runWhenViewReady(this::hideProgressIndicator);
                }
                void hideProgressIndicator() {
                    view.hideProgress();
                }
                @Override public void onError(Throwable throwable) {
                    super.onError(throwable);
                    runWhenViewReady(this::showNetworkError);
                    runWhenViewReady(this::hideProgressIndicator);
                }
                void showNetworkError() {
                    view.showMessage(app.getString(R.string.generic_network_error));
                }
            });
    }

    void showSubmitProgress() {
        view.showProgress();
    }

    public final void searchAddress(final Address address) {
        if (!validateAddress(address)) {
            return;
        }

        // For example, street "Rua A", number "10" and city "Campinas" give "Rua A, 10 -
        // Campinas".
        final String singleLineAddress = TextHelper.firstNonEmpty(address.getStreet())
                + ", " + TextHelper.firstNonEmpty(address.getNumber())
                + " - " + TextHelper.firstNonEmpty(address.getCity());
        // Wide box around Sao Paulo unless the address carries its own coordinates
        double searchBox = 10.0;
        LatLng startingPoint = new LatLng(-23.550000, -46.633300);
        // Takes lat/lng, or geoLat/geoLng when those are empty. If parsing throws
        // NumberFormatException, the default point and the 10-degree box stay. If both values
        // parse, the box shrinks to 1 degree: lat -22.9 and lng -43.2 give bounds from (-23.9,
        // -44.2) to (-21.9, -42.2).
        try {
            startingPoint = new LatLng(
                    Double.valueOf(TextHelper.firstNonEmpty(address.getLat(), address.getGeoLat())),
                    Double.valueOf(TextHelper.firstNonEmpty(address.getLng(), address.getGeoLng())));
            searchBox = 1;
        } catch (NumberFormatException e) {
            Timber.e(e, "Using Sao Paulo coordinates");
        }
        // Clamped to valid latitude and longitude ranges. With the default point, the bounds run
        // from (-33.55, -56.6333) to (-13.55, -36.6333).
        final LatLngBounds bounds = new LatLngBounds(
                new LatLng(
                        Math.max(startingPoint.latitude - searchBox, -90.0),
                        Math.max(startingPoint.longitude - searchBox, -180.0)),
                new LatLng(
                        Math.min(startingPoint.latitude + searchBox, 90.0),
                        Math.min(searchBox + startingPoint.longitude, 180.0)));
        AutocompleteFilter addressesOnly = new AutocompleteFilter.Builder()
                .setTypeFilter(2)
                .setTypeFilter(1007)
                .build();

        // An earlier search still running is cancelled, so a stale location cannot reach the view.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }

        runWhenViewReady(this::showSearchProgress);

        // Autocomplete predictions that fail the status check are released and dropped. Of the
        // rest, fetchPlaceDetails takes the first prediction and releases its buffer. Place
        // buffers that fail the same kind of check are also released, so every buffer dropped here
        // is freed.
        Observable<PlaceBuffer> places = GeoAutocompleteObservable.create(
                app, singleLineAddress, bounds, addressesOnly)
                .compose(DefaultSchedulers.create())
                .filter(predictions -> {
                    boolean ok = predictions.b().c();
                    if (!ok) {
                        predictions.release();
                    }
                    return ok;
                })
                .filter(predictions -> {
                    predictions.get(0);
                    return true;
                })
                .flatMap(this::fetchPlaceDetails)
                .filter(placeBuffer -> {
                    boolean ok = placeBuffer.b().c();
                    if (!ok) {
                        placeBuffer.release();
                    }
                    return ok;
                })
                .filter(placeBuffer -> {
                    placeBuffer.get(0);
                    return true;
                });
        // Fail when nothing was found
        Observable<PlaceBuffer> noResults = Observable.error(new Throwable("Empty predictions"));
        if (noResults == null) {
            throw new NullPointerException("alternate is null");
        }
        // If the chain ends without emitting, it switches to the error observable, so the
        // subscriber's onError handles "nothing found".
        Observable<PlaceBuffer> placeLookup = places.lift(new OperatorSwitchIfEmpty<PlaceBuffer>(noResults));

        searchSubscription = placeLookup.subscribe(new OnNextSubscriber<PlaceBuffer>() {
            @Override public void onNext(final PlaceBuffer placeBuffer) {
                runWhenViewReady(() -> onPlaceResolved(placeBuffer));
            }
            // The buffer is released in finally, even if the view throws while handling the place.
            void onPlaceResolved(PlaceBuffer placeBuffer) {
                view.hideProgress();
                try {
                    view.onLocationSelected(placeBuffer.get(0).a());
                } finally {
                    placeBuffer.release();
                }
            }
            // Any failure, including no results, hides progress and gives the view a null
            // location.
            @Override public void onError(Throwable throwable) {
                Timber.e(throwable, "Could not find lat lng for the address %s", singleLineAddress);
                runWhenViewReady(this::onPlaceNotFound);
            }
            void onPlaceNotFound() {
                view.hideProgress();
                view.onLocationSelected(null);
            }
        });
    }

    void showSearchProgress() {
        view.showProgress();
    }

    /**
     * Uses only the first prediction. The finally block releases the prediction buffer as soon as
     * the details observable has been created.
     */
    Observable<PlaceBuffer> fetchPlaceDetails(AutocompletePredictionBuffer predictions) {
        try {
            return PlaceByIdObservable.create(app, predictions.get(0).a());
        } finally {
            predictions.release();
        }
    }
}
