/*
 * Finds the device's position with a Google API client, reverse-geocodes it to postal codes,
 * fetches addresses for those codes from Webservices and hands the view a list sorted by distance
 * from that position. connectIfNeeded leads to connectGoogleApi, which builds the client.
 * onConnected then feeds the last location to onLocationChanged and calls requestLocation, whose
 * settings check ends in onSettingsResult. Each fix that ValidationUtil.isBetterLocation ranks
 * above mBestLocation is kept and, once the store is ready, geocoded on the io scheduler. Its
 * postal codes go to loadAddressesByZipcode, and the sorted result is stored in addresses. View
 * work is wrapped in runWhenViewReady, and onDestroy cancels the pending subscriptions and drops
 * the client.
 */
package com.ellenia.direto.presenters;

import android.Manifest;
import android.content.IntentSender;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.utils.Ask;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.places.Places;

import icepick.State;

import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.internal.operators.OperatorToObservableList;
import rx.internal.operators.OperatorToObservableSortedList;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyLocationPresenter extends SimplePresenter<MyLocationFragment> implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * mStep starts at NO_GPS. While it is SECOND, onLocationChanged drops every fix, so a chosen
     * address is not replaced by a later location; the view drives it through setStep and getStep.
     */
    public enum CURRENT_STEP {NO_GPS, LOCATION_LIST, SECOND}

    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;

    @State protected Location mBestLocation;
    @State protected CURRENT_STEP mStep = CURRENT_STEP.NO_GPS;

    /**
     * Loaded in onCreate from the id stored under "store_id". runWhenStoreReady waits on it, and
     * loadAddressesByZipcode sends its encoded name with each request.
     */
    private StoreModel store;
    /* Addresses found for the current location */
    private List<Address> addresses;

    /**
     * isConnecting stops connectIfNeeded from building a second client while a connect is in
     * flight. It is cleared in onConnected, onConnectionSuspended, onConnectionFailed and
     * disconnectGoogleApi.
     */
    private boolean isConnecting = false;
    /**
     * Set in onConnected and cleared only in disconnectGoogleApi. While it is true,
     * connectGoogleApi builds no new client.
     */
    private boolean isConnected = false;

    /* Subscriptions */
    private Subscription geocodeSubscription;
    /**
     * The geocode and address subscriptions are replaced on each new request after the old one is
     * unsubscribed. As a result, only the latest request can reach the view.
     */
    private Subscription addressesSubscription;
    private Subscription settingsSubscription;
    private Subscription resultSubscription;

    @Override public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // With no saved id the lookup uses 0L, the default passed to getLong.
        Long id = AppPreferences.getInstance().getLong("store_id", 0L);
        store = StoreModel.findById(realm, id);
    }

    /**
     * All pending work is unsubscribed and the client dropped before super.onDestroy(), so results
     * from an earlier run never reach the view. Each field is nulled so nothing looks pending
     * afterwards.
     */
    @Override public final void onDestroy() {
        if (geocodeSubscription!= null) {
            geocodeSubscription.unsubscribe();
            geocodeSubscription = null;
        }
        if (addressesSubscription!= null) {
            addressesSubscription.unsubscribe();
            addressesSubscription = null;
        }
        if (settingsSubscription!= null) {
            settingsSubscription.unsubscribe();
            settingsSubscription = null;
        }
        if (resultSubscription!= null) {
            resultSubscription.unsubscribe();
            resultSubscription = null;
        }
        disconnectGoogleApi();
        super.onDestroy();
    }

    /**
     * Try to connect google if not already trying to
     */
    public final void connectIfNeeded() {
        // The connect is deferred until the view is ready, because connectGoogleApi needs the
        // fragment's activity and its RecyclerView.
        if (!isConnecting) runWhenViewReady(this::connectGoogleApi);
    }

    public final void requestLocation() {
        /* Fixed location when running under Espresso */
        if (Utils.isEspressoTest()) {
            // The fixed fix goes straight to onLocationChanged, with no client or settings check
            // involved.
            Location debugLocation = new Location("");
            debugLocation.setLatitude(-23.5575229);
            debugLocation.setLongitude(-46.709803);
            this.onLocationChanged(debugLocation);
        } else if (googleApiClient != null && googleApiClient.i()) {
            runWhenViewReady(this::showSettingsProgress);
            // The settings check covers both the stored locationRequest and a second request built
            // inline here.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.a(locationRequest);
            builder.a(LocationRequest.a().a(100));

            LocationSettingsRequest settingRequest = builder.a();
            PendingResult<LocationSettingsResult> pendingResult;

            try {
                pendingResult =
                        LocationServices.d.a(googleApiClient, settingRequest);
            } catch (NullPointerException e) {
                Timber.e(e, "NullPointer");
                runWhenViewReady(this::showConnectionError);
                return;
            }
            pendingResult.a(this::onSettingsResult);
        }
    }

    void showSettingsProgress() {
        view.showProgress();
    }

    void showConnectionError() {
        view.showMessage(app.getString(R.string.generic_error));
        view.hideProgress();
        view.showNoGps();
    }

    /**
     * Only runs while not connected. It clears the list and second step, then builds a fresh
     * client with this presenter as both the connection and the failure callback. isConnecting is
     * set just before e() is called, and only when i() is false.
     */
    void connectGoogleApi() {
        if (!isConnected) {
            view.showProgress();
            view.removeSecondStep();
            ((MyLocationFragment) view).mRecyclerView.setVisibility(View.GONE);
            googleApiClient = new GoogleApiClient.Builder((AppCompatActivity) view.getActivity())
                    .a(LocationServices.a).a(Places.c).a(Places.d)
                    .a((GoogleApiClient.ConnectionCallbacks) this)
                    .a((GoogleApiClient.OnConnectionFailedListener) this).b();
            // A new locationRequest is built on every connect. requestLocation and
            // onSettingsResult both reuse it, so they must run after this.
            locationRequest = LocationRequest.a()
                    .b().a(8000L).a(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY).c();
            if (!googleApiClient.i()) {
                isConnecting = true;
                googleApiClient.e();
            }
        }
    }

    void onSettingsResult(LocationSettingsResult result) {
        final Status status = result.b();
        // Code 0 registers this presenter for location updates, code 6 hands the status to the
        // fragment, and code 8502 logs and shows the generic error. Any other code is ignored.
        switch (status.d()) {
            case 0:
                try {
                    runWhenViewReady(this::showLocationProgress);
                    // The presenter is passed as the LocationListener, so fixes come in through
                    // onLocationChanged. The lambda given to a ignores its argument.
                    LocationServices.b
                            .a(googleApiClient, locationRequest, MyLocationPresenter.this)
                            .a(o -> {});
                } catch (SecurityException e) {
                    // A SecurityException here is treated as a missing location permission.
                    runWhenViewReady(this::showNoGpsPermissionAndNoGps);
                }
                break;
            case 6:
                runWhenViewReady(() -> onResolutionStatus(status));
                break;
            case 8502:
                Timber.e(new Throwable(), "Settings change unavailable");
                runWhenViewReady(this::showGenericErrorAndHide);
                break;
        }
    }

    /**
     * The fragment resolves the status. Its result code goes back to the fragment through
     * onLocationSettingsResult. An error shows the generic message and the no-GPS view.
     */
    void onResolutionStatus(Status status) {
        view.hideProgress();
        Observable resultObs = ((MyLocationFragment) view).resolveStatusObservable(status);
        resultObs.subscribe(new OnNextSubscriber<BaseFragment.Result>() {
            @Override public void onNext(BaseFragment.Result result) {
                // The result names the fragment it came back to, so the cast is guarded by
                // instanceof rather than applied to view.
                if (result.fragment instanceof MyLocationFragment) {
                    ((MyLocationFragment) result.fragment).onLocationSettingsResult(result.resultCode);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                runWhenViewReady(this::showErrorAndNoGps);
            }

            void showErrorAndNoGps() {
                view.showMessage(app.getString(R.string.generic_error));
                view.showNoGps();
            }
        });
    }

    void showGenericErrorAndHide() {
        view.showMessage(app.getString(R.string.generic_error));
        view.hideProgress();
        view.showNoGps();
    }

    void showLocationProgress() {
        view.showProgress();
    }

    void showNoGpsPermissionAndNoGps() {
        view.showMessage(app.getString(R.string.no_gps_permission));
        view.showNoGps();
    }

    @Override public final void onConnected(Bundle bundle) {
        runWhenViewReady(this::stopLoading);
        // The flags change before any further work, so a connectIfNeeded call from here on builds
        // nothing new.
        isConnecting = false;
        isConnected = true;
        try {
            // The client's last known location is tried first, before the settings check. A null
            // result is dropped by onLocationChanged.
            onLocationChanged(LocationServices.b.a(googleApiClient));
        } catch (SecurityException e) {
            runWhenViewReady(this::showNoGpsPermission);
        }
        requestLocation();
    }

    void stopLoading() {
        view.hideProgress();
    }

    void showNoGpsPermission() {
        view.showMessage(app.getString(R.string.no_gps_permission));
    }

    /**
     * This is called from onDestroy and after a fresh, accurate fix. When i() is true, the
     * listener is passed to LocationServices.b.a before g() is called.
     */
    public final void disconnectGoogleApi() {
        if (googleApiClient != null) {
            if (googleApiClient.i()) LocationServices.b.a(googleApiClient, this);
            googleApiClient.g();
        }
        // With the client nulled, requestLocation does nothing until connectGoogleApi builds a new
        // one. The reset flags let connectIfNeeded start over.
        googleApiClient = null;
        isConnected = false;
        isConnecting = false;
    }

    @Override public final void onConnectionSuspended(int cause) {
        // Only isConnecting is cleared, so isConnected stays true and connectGoogleApi will not
        // rebuild the client.
        isConnecting = false;
    }

    @Override public final void onConnectionFailed(ConnectionResult connectionResult) {
        isConnecting = false;
        // When a() is true, resolveConnectionError hands the result to the activity. Otherwise the
        // Play services message is shown.
        if (connectionResult.a()) {
            runWhenViewReady(() -> resolveConnectionError(connectionResult));
        } else {
            Timber.e(new Throwable(), "Connection failed with no resolution");
            runWhenViewReady(() -> showPlayServicesError(connectionResult));
        }
    }

    void resolveConnectionError(ConnectionResult connectionResult) {
        try {
            connectionResult.a((AppCompatActivity) view.getActivity());
        } catch (IntentSender.SendIntentException e) {
            // If the intent cannot be sent, the same error, progress and no-GPS sequence as
            // showConnectionError runs.
            view.showMessage(app.getString(R.string.generic_error));
            view.hideProgress();
            view.showNoGps();
        }
    }

    void showPlayServicesError(ConnectionResult res) {
        // The array holds res.d() first and the availability message second.
        view.showMessage(TextHelper.firstNonEmpty(new String[]{res.d(), getServicesErrorMessage()}));
        view.hideProgress();
    }

    String getServicesErrorMessage() {
        // The availability code picks a string resource. For example, 2 gives
        // play_services_update_required, and any code not listed falls back to generic_error.
        switch (GoogleApiAvailability.a().a(app)) {
            case ConnectionResult.SUCCESS: return "";
            case 1: return app.getString(R.string.play_services_missing);
            case 2: return app.getString(R.string.play_services_update_required);
            case 4: return app.getString(R.string.play_services_sign_in_required);
            case 7: return app.getString(R.string.play_services_network_error);
            case 16: return app.getString(R.string.play_services_api_not_available);
            case 20: return app.getString(R.string.play_services_restricted_profile);
            default: return app.getString(R.string.generic_error);
        }
    }

    /**
     * On location change, keep it if it is better than the last best one and reverse-geocode it
     *
     * @param location new location to be saved
     */
    @Override public final void onLocationChanged(Location location) {
        // Null fixes are ignored, as is any fix that arrives while mStep is SECOND.
        if (location != null && mStep != CURRENT_STEP.SECOND) {
            if (ValidationUtil.isBetterLocation(location, mBestLocation)) {
                mBestLocation = location;
                // Geocoding waits for the store, because the address request that follows needs
                // store.getEncodedName().
                runWhenStoreReady(() -> reverseGeocode(location));
                // After a fix that isFreshAccurateLocation accepts, the client is torn down, and a
                // later connectIfNeeded would build a new one.
                if (ValidationUtil.isFreshAccurateLocation(location)) disconnectGoogleApi();
            }
        }
    }

    void reverseGeocode(Location bestLocation) {
        if (bestLocation != null) {
            // The coordinates are passed as strings and parsed back in geocodeAddress. A
            // NumberFormatException there gives a null list, which is handled below.
            final String latitude = String.valueOf(bestLocation.getLatitude());
            final String longitude = String.valueOf(bestLocation.getLongitude());
            Observable<List<android.location.Address>> singleGeocodeAddrObs;

            if (!Geocoder.isPresent()) {
                Timber.e(new Throwable(), "Geocoder not present");
                /* If geocoder not present shows generic error */
                runWhenViewReady(this::showGeocodeError);
            } else {
                /* On geocoding start the loading view */
                runWhenViewReady(this::postShowGeocodeProgress);
                // The geocode call sits inside map on a just(true) source. This makes it run on
                // the io scheduler set by subscribeOn, not on the calling thread.
                singleGeocodeAddrObs =
                        Observable.just(true).map(aVoid -> geocodeAddress(latitude, longitude));

                // Any earlier geocode is cancelled, so a slow result for an older fix cannot
                // follow a newer one.
                if (geocodeSubscription != null) geocodeSubscription.unsubscribe();
                // All handling happens in doOnNext and doOnError. The subscribe callbacks are
                // empty, and the Subscription is kept only so it can be cancelled.
                geocodeSubscription =
                        singleGeocodeAddrObs.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnNext(geocodeList -> {
                            // A null list means geocodeAddress failed to parse or hit an
                            // IOException. An empty list means the geocoder found nothing.
                            if (geocodeList == null) {
                                runWhenViewReady(this::showGenericErrorMessage);
                            } else if (geocodeList.isEmpty()) {
                                runWhenViewReady(this::showNoAddressFound);
                            } else {
                                Observable<android.location.Address> geocodedObs =
                                        Observable.from(geocodeList).filter(address -> address != null);
                                // Only addresses whose postal code passes isLongerThanFive are
                                // kept.
                                geocodedObs = geocodedObs.filter(address ->
                                        ValidationUtil.isLongerThanFive(address.getPostalCode()));

                                Observable<String> zipcodesObs =
                                        geocodedObs.map(android.location.Address::getPostalCode);

                                // The source is an in-memory list, so the blocking collect
                                // finishes at once. firstOrDefault supplies an empty list if
                                // nothing is emitted.
                                List<String> zipcodes = BlockingObservable.from(
                                        zipcodesObs.lift(OperatorToObservableList.<String>instance())).firstOrDefault(
                                        new ArrayList<>());
                                if (zipcodes.isEmpty()) {
                                    runWhenViewReady(this::showEmptyView);
                                } else {
                                    // Using codes as map keys drops duplicates. For example, the
                                    // codes ["11111-111", "11111-111", "22222-222"] become two
                                    // keys.
                                    Map<String, Boolean> zipCodesMap = new ArrayMap<>();
                                    for (String zipcode : zipcodes) zipCodesMap.put(zipcode, true);
                                    Map<String, Object> zipCodesToLoad = new ArrayMap<>();
                                    // The request body carries a single "zipcodes" entry holding
                                    // an array of the unique codes.
                                    zipCodesToLoad.put("zipcodes", zipCodesMap.keySet().toArray());
                                    runWhenStoreReady(() -> loadAddressesByZipcode(zipCodesToLoad));
                                }
                            }
                        }).doOnError(throwable -> onGeocodeError(throwable))
                                .subscribe(geocodeList -> {}, throwable -> {});
            }
        }
    }

    void showGeocodeError() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    void postShowGeocodeProgress() {
        runWhenViewReady(this::showGeocodeProgress);
    }

    void showGeocodeProgress() {
        view.showProgress();
    }

    /**
     * Reverse-geocodes the given coordinates, null if they cannot be resolved
     */
    private List geocodeAddress(String latitude, String longitude) {
        Geocoder geocoder = new Geocoder(app.getApplicationContext(), Locale.getDefault());

        List<android.location.Address> addresses;
        try {
            Double lat = Double.parseDouble(latitude);
            Double lng = Double.parseDouble(longitude);
            // At most 10 results are requested for the point.
            addresses = geocoder.getFromLocation(lat, lng, 10);
        } catch (NumberFormatException | IOException e) {
            addresses = null;
        }
        return addresses;
    }

    void onGeocodeError(Throwable throwable) {
        runWhenViewReady(() -> showLocationError(throwable));
    }

    void showLocationError(Throwable throwable) {
        Timber.e(throwable, "");
        view.showMessage(app.getString(R.string.generic_error));
        view.showNoGps();
    }

    void showGenericErrorMessage() {
        view.showMessage(app.getString(R.string.generic_error));
    }

    void showNoAddressFound() {
        view.showMessage(app.getString(R.string.no_address_found));
    }

    void showEmptyView() {
        view.onNoAddressFound();
    }

    void loadAddressesByZipcode(Map<String, Object> zipCodesMap) {
        Webservices webservices = app.getWebservices();
        Observable<AddressesResponse> addressesObservable =
                webservices.addressesByZipcode(AppPreferences.getInstance().getBrand(app),
                        store.getEncodedName(), zipCodesMap)
                        .compose(DefaultSchedulers.create());

        if (addressesSubscription != null) addressesSubscription.unsubscribe();
        addressesSubscription = addressesObservable.subscribe(new OnNextSubscriber<AddressesResponse>() {
            @Override public void onNext(AddressesResponse response) {
                // Success requires a status of "success" plus non-null data and a non-null address
                // list. Anything else shows the address error and the no-GPS view.
                if (response.getStatus().equals("success") &&
                        response.getData() != null &&
                        response.getData().getAddresses() != null) {
                    // An empty list shows the empty state, but processing continues, so
                    // showAddresses still runs with an empty list.
                    if (response.getData().getAddresses().isEmpty())
                        runWhenViewReady(MyLocationPresenter.this::showEmptyState);
                    /* Sort the addresses by distance */
                    Observable<Address> sorted =
                            Observable.from(response.getData().getAddresses())
                                    .filter(a -> Utils.isNotEmpty(a.getLat()))
                                    .filter(a -> Utils.isNotEmpty(a.getLng()))
                                    .filter(a -> Utils.isNotEmpty(a.getCity()))
                                    .filter(a -> Utils.isNotEmpty(a.getStreet()));
                    // Addresses lacking lat, lng, city or street are dropped before this
                    // comparator orders the rest by distance from mBestLocation.
                    Func2<Address, Address, Integer> comparator = MyLocationPresenter.this::compareByDistance;

                    // The initial capacity is the size of the unfiltered list.
                    OperatorToObservableSortedList<Address> sortedOp =
                            new OperatorToObservableSortedList<>(comparator,
                                    response.getData().getAddresses().size());

                    Observable<List<Address>> sortedOpObs = sorted.lift(sortedOp);
                    // The list is emitted synchronously, so first() returns at once. It becomes
                    // the list that getAddresses and showAddresses read.
                    addresses = BlockingObservable.from(sortedOpObs).first();

                    runWhenViewReady(MyLocationPresenter.this::showAddresses);
                } else {
                    runWhenViewReady(MyLocationPresenter.this::showAddressesError);
                }
            }

            // The progress view is hidden on completion. On failure, onError shows the error and
            // the no-GPS view instead.
            @Override public void onCompleted() {
                runWhenViewReady(this::hideLoadingOnAddress);
            }

            @Override public void onError(Throwable throwable) {
                super.onError(throwable);
                runWhenViewReady(this::showAddressError);
            }

            void showAddressError() {
                view.showMessage(app.getString(R.string.generic_error));
                view.showNoGps();
            }

            void hideLoadingOnAddress() {
                view.hideProgress();
            }
        });
    }

    void showEmptyState() {
        view.onNoAddressFound();
    }

    private int compareByDistance(Address a1, Address a2) {
        // The result stays 1 if a1's coordinates fail to parse. For example, a1 with lat "abc"
        // throws before res is reset, so a1 sorts after a2.
        int res = 1;
        try {
            float[] distResult = new float[1];

            Location.distanceBetween(Double.valueOf(a1.getLat()),
                    Double.valueOf(a1.getLng()),
                    mBestLocation.getLatitude(),
                    mBestLocation.getLongitude(),
                    distResult);
            // distResult is reused for the second call, so the first distance must be copied out
            // here.
            float distance1 = distResult[0];
            /* If only the second address can't be parsed, the first one goes first */
            res = -1;
            Location.distanceBetween(Double.valueOf(a2.getLat()),
                    Double.valueOf(a2.getLng()),
                    mBestLocation.getLatitude(),
                    mBestLocation.getLongitude(),
                    distResult);

            float distance2 = distResult[0];
            // For example, distance1 = 120 and distance2 = 300 give -1, so the nearer address
            // comes first; equal distances give 0.
            res = (distance1 < distance2) ? -1 : (distance1 == distance2) ? 0 : 1;
        } catch (NumberFormatException ignored) {}
        return res;
    }

    public final void selectAddress(final Address address) {
        runWhenViewReady(() -> confirmAddress(address));
    }

    void confirmAddress(Address a) {
        view.showSecondStep(a);
    }

    public final List<Address> getAddresses() {
        // Never returns null: before the first load, callers get a new empty list.
        return addresses == null ? new ArrayList<>() : addresses;
    }

    /**
     * Runs at once when I() and H() are both true on store. Otherwise a RealmChangeListener is
     * passed to store.a. On a change whose model has H() true, the store is replaced, the listener
     * is passed to b, and the runnable runs. Any other change is only logged.
     */
    private void runWhenStoreReady(Runnable runnable) {
        if (store.I() && store.H()) {
            runnable.run();
        } else {
            store.a(new RealmChangeListener() {
                @Override public final void onChange(Object o) {
                    StoreModel model = (StoreModel) o;
                    if (model.H()) {
                        store = model;
                        store.b(this);
                        runnable.run();
                    } else {
                        Timber.e(new Throwable(), "Cannot find store in local database");
                    }
                }
            });
        }
    }

    public final void requestLocationPermissionLater() {
        runWhenViewReady(this::requestLocationPermission);
    }

    void requestLocationPermission() {
        Ask.AskBuilder builder = Ask.with(view);
        // Only ACCESS_FINE_LOCATION is requested.
        builder.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        builder.request(new OnNextSubscriber<Ask.PermissionResult>() {
                    @Override public void onNext(Ask.PermissionResult permissionResult) {
                        runWhenViewReady(() -> handlePermissionResult(permissionResult));
                    }

                    void handlePermissionResult(Ask.PermissionResult permissionResult) {
                        // Code 1 lets the view check the location, and code 2 shows the no-GPS
                        // view. Code 0 asks again with this same subscriber, so the next result
                        // returns here; other codes do nothing.
                        if (permissionResult.resultCode == 1) {
                            view.checkLocation();
                        } else if (permissionResult.resultCode == 2) {
                            view.showNoGps();
                        } else if (permissionResult.resultCode == 0) {
                            permissionResult.request(view, this);
                        }
                    }
                });
    }

    public final void setStep(CURRENT_STEP stepToSet) {
        // Setting SECOND makes onLocationChanged ignore every later fix until the step changes.
        this.mStep = stepToSet;
    }

    public final CURRENT_STEP getStep() {
        return mStep;
    }

    void showAddresses() {
        // The view receives the stored list itself, so it sees the last sorted result, which may
        // be null before any load.
        view.showAddressList(addresses);
    }


    void showAddressesError() {
        view.showMessage(app.getString(R.string.generic_error));
        view.showNoGps();
    }
}
