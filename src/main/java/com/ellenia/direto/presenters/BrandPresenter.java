/*
 * Drives the brand screen. It fetches the brand's info from the web service and caches a usable
 * response, then either opens the only store directly or fills the fragment's store list under a
 * header row. A separate path, started by the location button, asks for fine location permission
 * and checks location settings. It then waits for a fix under 300 metres and asks the service for
 * the nearest store of the stored brand. View updates go through runWhenViewReady, and the brand
 * request's subscription is kept in a field so a second load waits for it and onDestroy can cancel
 * it; failures hide the progress indicator and show a message.
 */
package com.ellenia.direto.presenters;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import com.ellenia.direto.adapters.StoreAdapter;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.fragments.BrandFragment;
import com.ellenia.direto.model.Brand;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;
import com.ellenia.direto.model.wrapper.BrandWrapper;
import com.ellenia.direto.model.wrapper.NearestStoreResponse;
import com.ellenia.direto.utils.Ask;
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider;
import com.ellenia.direto.utils.LocationSettingsObservable;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.tendaDoChurrasco.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.observables.GoogleAPIConnectionException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorTimeout;

import timber.log.Timber;

/**
 * BrandPresenter
 *
 * Feature:
 * Current task subscription hold
 * Show stores when it's loaded
 */
public class BrandPresenter extends SimplePresenter<BrandFragment> {

  /**
   * On a fresh start (no saved state) the stored store selection is wiped before loading; after a
   * recreation it is kept. loadBrandInfo runs in both cases.
   */
  @Override
  public final void onCreate(Bundle savedState) {
    if (savedState == null) {
      clearBrandState();
    }
    loadBrandInfo();
  }

  /**
   * Holds the brand-info request. loadBrandInfo starts a new one only when this is null or already
   * unsubscribed, and onDestroy cancels and clears it.
   */
  private Subscription subscription;

  /**
   * Serves the cached response when one is held, so repeat calls after a good load make no network
   * request. Otherwise it starts one request, first showing progress and clearing any old
   * connection-issue notice. A call while that request is still running is only logged. This
   * method is also the retry action handed to showConnectionIssue.
   */
  public final void loadBrandInfo() {
    if (brandInfoResponse != null) {
      handleBrandInfo(brandInfoResponse);
    } else if (subscription == null || subscription.isUnsubscribed()) {
      runWhenViewReady(this::showLoading);
      runWhenViewReady(this::hideConnectionIssue);

      // The brand key comes from the app's string resource, and the request is composed with the
      // app's shared scheduler setup before subscribing.
      Observable<BrandInfoResponse> brandInfoObservable = DeliveryApplication.getInstance()
          .getWebservices()
          .brandInfo(app.getString(R.string.BRAND))
          .compose(DefaultSchedulers.create());
      subscription =
          brandInfoObservable.subscribe(new Subscriber<BrandInfoResponse>() {
            @Override public void onCompleted() {
              runWhenViewReady(this::hideLoadingOnCompleted);
            }

            // On failure, progress is hidden and a connection notice offers loadBrandInfo as the
            // retry. Nothing is cached, so the retry goes to the network again once this
            // subscription has ended.
            @Override public void onError(Throwable error) {
              Timber.e(error, "Error while trying to get brandResponse");
              runWhenViewReady(this::showConnectionIssueOnError);
              runWhenViewReady(this::hideLoadingOnRetry);
            }

            @Override public void onNext(BrandInfoResponse brandResponse) {
              handleBrandInfo(brandResponse);
            }

            void showConnectionIssueOnError() {
              view.showConnectionIssue(BrandPresenter.this::loadBrandInfo);
            }

            void hideLoadingOnCompleted() {
              view.hideProgress();
            }

            void hideLoadingOnRetry() {
              view.hideProgress();
            }
          });
    } else {
      Timber.d(new Throwable(), "Waiting for subscription");
    }
  }

  final void showLoading() {
    view.showProgress();
  }

  final void hideConnectionIssue() {
    view.hideConnectionIssue();
  }

  /**
   * Resets the stored store id to 0 and the stored encoded store to an empty string, so no store
   * kept from an earlier run carries over.
   */
  private void clearBrandState() {
    AppPreferences.getInstance().putLong("store_id", 0L);
    AppPreferences.getInstance().putString("store_encoded", "");
  }

  /**
   * Cancelling stops the callbacks of a request still in flight, and nulling the field lets a
   * later loadBrandInfo start a fresh one.
   */
  @Override public final void onDestroy() {
    if (subscription != null) {
      subscription.unsubscribe();
      subscription = null;
    }
    super.onDestroy();
  }

  /**
   * Set only when a response has a brand with at least one store. Responses that fail those checks
   * leave it null, so a retry fetches again.
   */
  private BrandInfoResponse brandInfoResponse;

  private void handleBrandInfo(BrandInfoResponse brandResponse) {
    BrandWrapper brandWrapper = brandResponse.getBrandWrapper();
    if (brandWrapper == null) {
      Timber.w("data() of brandResponse was null");
      runWhenViewReady(this::showMissingBrandError);
      return;
    }
    final Brand brand = brandWrapper.getBrand();
    final List<Store> stores = brand != null ? brand.getStores() : null;
    // Caching happens only after the brand is checked to have a non-empty store list. For example,
    // a brand with 0 stores falls to the else branch and shows the retry notice.
    if (brand != null && stores != null && stores.size() != 0) {
      brandInfoResponse = brandResponse;
      String brandEncodedName = brandInfoResponse.getBrandWrapper().getBrand().getEncodedName();
      // Skip an empty value so an earlier stored brand encoded name is not overwritten with
      // nothing.
      if (brandEncodedName != null && !brandEncodedName.isEmpty()) {
        AppPreferences.getInstance().putString("brand_encoded", brandEncodedName);
      }
      runWhenViewReady(() -> showStores(stores, brand));
    } else {
      Timber.w("brand or stores of brandResponse was null or empty");
      runWhenViewReady(this::showMissingStoresError);
    }
  }

  /**
   * Both missing-data cases reuse the connection-issue notice with loadBrandInfo as the retry
   * action.
   */
  final void showMissingBrandError() {
    view.showConnectionIssue(this::loadBrandInfo);
  }

  final void showMissingStoresError() {
    view.showConnectionIssue(this::loadBrandInfo);
  }

  /**
   * A brand with exactly one store skips the list and opens that store. Otherwise the toolbar
   * takes the first store's primary colour and the brand name, and the adapter's list is rebuilt.
   */
  final void showStores(List<Store> stores, Brand brand) {
    if (stores.size() == 1) {
      view.openStore(stores.get(0));
    } else {
      view.setBrandColor(stores.get(0).getSettings().getPrimaryColor());
      view.mToolBar.setTitle(brand.getName());
      // Replace the adapter's stores and show the header row
      List<Store> brandStores = brand.getStores();
      StoreAdapter storeAdapter = view.storeAdapter;
      // previousSize must be read before clearing, and the removal is reported from the old
      // headerCount. For example, if headerCount is 0 and 3 stores were shown, rows 0 to 2 are
      // reported removed.
      int previousSize = storeAdapter.stores.size();
      storeAdapter.stores.clear();
      storeAdapter.notifyItemRangeRemoved(storeAdapter.headerCount, previousSize);
      // The header then becomes row 0 and the stores follow from row 1. With 4 brand stores, rows
      // 1 to 4 are reported inserted.
      storeAdapter.headerCount = 1;
      storeAdapter.notifyItemInserted(0);
      storeAdapter.stores.addAll(brandStores);
      storeAdapter.notifyItemRangeInserted(storeAdapter.headerCount, storeAdapter.stores.size());
    }
  }

  /**
   * The location flow starts only once the view is ready, since the permission request is built on
   * the view.
   */
  public final void onLocationButtonClick() {
    runWhenViewReady(this::requestLocationPermission);
  }

  final void showProgress() {
    view.showProgress();
  }

  /**
   * Outcome codes are handled as the logs name them. Code 1 (granted) starts the location lookup,
   * 0 (not granted yet) asks once more, and 2 (denied) hides progress and shows a message. Any
   * other code is ignored.
   */
  final void requestLocationPermission() {
    Ask.AskBuilder askBuilder = Ask.with(view);
    askBuilder.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    askBuilder.request(new OnNextSubscriber<Ask.PermissionResult>() {
          @Override public void onNext(Ask.PermissionResult result) {
            switch (result.resultCode) {
              case 1:

                Timber.d("GPS permission granted");
                runWhenViewReady(BrandPresenter.this::showProgress);

                DeliveryReactiveLocationProvider deliveryReactiveLocationProvider =
                    new DeliveryReactiveLocationProvider(app);
                // The value 30 is used twice: converted to 30000 milliseconds for the request, and
                // as the seconds limit of the timeout in resolveLocation.
                int locationRequestInterval = 30;
                final LocationRequest locationRequest = LocationRequest.create().setPriority(
                    LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .b(TimeUnit.SECONDS.toMillis(locationRequestInterval))
                    .a(300L);

                // The settings check emits a Status, which resolveLocation turns into a location
                // stream. The filter passes a null (the timeout fallback) or a fix under 300
                // metres, so a reading of 450 is dropped and the wait goes on. first() keeps just
                // one value, which is delivered on the main thread.
                Observable<Location> locationObservable = LocationSettingsObservable.create(
                    deliveryReactiveLocationProvider.context)
                    .flatMap(status -> resolveLocation(deliveryReactiveLocationProvider, locationRequest,
                        locationRequestInterval, status))
                    .filter(object -> object == null || object.getAccuracy() < 300)
                    .first()
                    .observeOn(AndroidSchedulers.mainThread());

                locationObservable.subscribe(new OnNextSubscriber<Location>() {
                  @Override public void onNext(Location location) {
                    unsubscribe();
                    // A real fix has a non-empty provider. Its coordinates go to the nearest-store
                    // request as strings, together with the brand read from AppPreferences.
                    if (location != null && !location.getProvider().isEmpty()) {
                      String latitude = String.valueOf(location.getLatitude());
                      String longitude = String.valueOf(location.getLongitude());
                      String brand = AppPreferences.getInstance().getBrand(app);
                      Observable<NearestStoreResponse> nearestStoreServiceObservable =
                          DeliveryApplication.getInstance().getWebservices()
                              .findNearestStore(brand, latitude, longitude)
                              .compose(DefaultSchedulers.create());

                      nearestStoreServiceObservable.subscribe(new OnNextSubscriber<NearestStoreResponse>() {
                        void showNearestStore(NearestStoreResponse nearestStoreResponse) {
                          ((BrandFragment) view).openStore(nearestStoreResponse.getStoreWrapper()
                              .getStore());
                        }

                        void showNearestStoreError() {
                          ((BrandFragment) view).showMessage(app.getString(
                              R.string.generic_error));
                        }

                        void hideLoadingOnError() {
                          ((BrandFragment) view).hideProgress();
                        }

                        void hideLoadingOnNoStore() {
                          ((BrandFragment) view).hideProgress();
                        }

                        void showNoStoreNearby() {
                          ((BrandFragment) view).showMessage(app.getString(
                              R.string.no_store_near_you));
                        }

                        @Override public void onNext(NearestStoreResponse nearestStoreResponse) {

                          // A response without a store wrapper or without a store counts as no
                          // store nearby, not as an error.
                          if (nearestStoreResponse.getStoreWrapper() != null
                              && nearestStoreResponse.getStoreWrapper().getStore() != null) {
                            runWhenViewReady(() -> showNearestStore(nearestStoreResponse));
                          } else {
                            runWhenViewReady(this::hideLoadingOnNoStore);
                            runWhenViewReady(this::showNoStoreNearby);
                          }
                        }

                        // Failures of the nearest-store request hide progress and show the generic
                        // error.
                        @Override public void onError(Throwable error) {
                          super.onError(error);
                          runWhenViewReady(this::hideLoadingOnError);
                          runWhenViewReady(this::showNearestStoreError);
                        }
                      });
                    } else if (location == null || !location.getProvider().isEmpty()) {
                      runWhenViewReady(this::hideLoadingOnNoLocation);
                      runWhenViewReady(this::showUnablePreciseGps);
                    }
                  }

                  // Progress is hidden first on every error path, and then the message is chosen
                  // from the error type.
                  @Override public void onError(Throwable error) {
                    super.onError(error);
                    runWhenViewReady(this::hideLoadingOnLocationError);
                    if (error instanceof GoogleAPIConnectionException) {
                      GoogleAPIConnectionException googleAPIConnectionException =
                          (GoogleAPIConnectionException) error;
                      if (googleAPIConnectionException != null
                          && googleAPIConnectionException.getConnectionResult() != null) {
                        // Play services connection error codes
                        switch (googleAPIConnectionException.getConnectionResult().getErrorCode()) {
                          // Codes 1, 3, 9, 16 and 19 share the connection-failure message, 2 asks
                          // for an update, 18 asks the user to wait, and any other code shows the
                          // generic error.
                          case 1:
                          case 3:
                          case 9:
                          case 16:
                          case 19:
                            runWhenViewReady(BrandPresenter.this::showPlayServicesConnectionFailure);
                            break;
                          case 2:
                            runWhenViewReady(BrandPresenter.this::showPlayServicesUpdateRequired);
                            break;
                          case 18:
                            runWhenViewReady(BrandPresenter.this::showPlayServicesUpdating);
                            break;
                          default:
                            runWhenViewReady(BrandPresenter.this::showGenericError);
                        }
                      } else {
                        // An exception that carries no connection result gets the connection-error
                        // message.
                        runWhenViewReady(BrandPresenter.this::showPlayServicesConnectionError);
                      }
                    } else {
                      runWhenViewReady(BrandPresenter.this::showGenericError);
                    }
                  }

                  void showUnablePreciseGps() {
                    ((BrandFragment) view).showMessage(app.getString(
                        R.string.unable_to_get_precise_gps));
                  }

                  void hideLoadingOnNoLocation() {
                    ((BrandFragment) view).hideProgress();
                  }

                  void hideLoadingOnLocationError() {
                    ((BrandFragment) view).hideProgress();
                  }
                });

                break;
              case 0:
                Timber.d("GPS permission not granted yet. About to ask for the 2nd time");
                // requestPermissionAgain passes this same subscriber, so the second answer comes
                // back to this onNext.
                runWhenViewReady(() -> requestPermissionAgain(result));
                break;

              case 2:
                Timber.d("GPS permission denied");
                runWhenViewReady(this::hideLoadingOnDenied);
                runWhenViewReady(this::showPermissionDeniedMessage);

                break;
              default:
                break;
            }
          }

          void showPermissionDeniedMessage() {
            view.showMessage(app.getString(R.string.your_denied_your_gps));
          }

          void hideLoadingOnDenied() {
            view.hideProgress();
          }

          void requestPermissionAgain(Ask.PermissionResult result) {
            result.request(view, this);
          }
        });
  }

  /**
   * Maps the settings Status to a location stream. On success it uses live updates, replaced by a
   * single null if the given number of seconds passes with no update. If the status is resolvable,
   * the settings dialog is started and a Location with an empty provider is emitted at once. That
   * Location has accuracy 0, so it passes the filter, and onNext then ignores it.
   */
  final Observable<Location> resolveLocation(DeliveryReactiveLocationProvider provider,
      LocationRequest locationRequest, int locationRequestInterval, Status status) {
    Observable<Location> locationObservable = null;
    if (status.isSuccess()) {
      locationObservable = provider.getUpdatedLocation(locationRequest)
          .lift(new OperatorTimeout<>(
              locationRequestInterval, TimeUnit.SECONDS, Observable.just((Location) null),
              AndroidSchedulers.mainThread()));
    } else if (status.hasResolution()) {
      runWhenViewReady(() -> resolveGpsSettings(status));
      locationObservable = Observable.just(new Location(""));
    } else {
      Timber.e(new Throwable(), "status is not success but does not have resolution?");
    }
    return locationObservable;
  }

  /**
   * Used when the connection exception has no connection result. showPlayServicesConnectionFailure
   * shows the same text for the listed codes.
   */
  final void showPlayServicesConnectionError() {
    view.showMessage(app.getString(R.string.play_services_connection_error));
  }

  final void showPlayServicesConnectionFailure() {
    view.showMessage(app.getString(R.string.play_services_connection_error));
  }

  final void showPlayServicesUpdating() {
    view.showMessage(app.getString(R.string.play_services_updating_wait));
  }

  final void showPlayServicesUpdateRequired() {
    view.showMessage(app.getString(R.string.please_update_play_services));
  }

  final void showGenericError() {
    view.showMessage(app.getString(R.string.generic_error));
  }

  /**
   * Asks the view to resolve the settings Status and waits for its result. The progress shown when
   * permission was granted stays up until that result arrives.
   */
  final void resolveGpsSettings(Status status) {
    Observable<BaseFragment.Result> resultObservable = view.resolveStatusObservable(status);
    resultObservable.subscribe(new OnNextSubscriber<BaseFragment.Result>() {
      void hideLoadingOnGpsError() {
        ((BrandFragment) view).hideProgress();
      }

      void hideLoadingOnGpsDeclined() {
        ((BrandFragment) view).hideProgress();
      }

      void showEnableGpsMessage() {
        ((BrandFragment) view).showMessage(app.getString(
            R.string.you_need_to_enable_your_gps));
      }

      @Override public void onNext(BaseFragment.Result result) {
        // The nearest store is looked up again through the fragment carried in the result, not
        // through the presenter's view. Any other result leaves GPS off, so loading stops and the
        // user is told to enable it.
        if (result.resultCode == Activity.RESULT_OK) {
          BrandFragment brandFragment = (BrandFragment) result.fragment;
          brandFragment.findNearestStore();
        } else {
          runWhenViewReady(this::hideLoadingOnGpsDeclined);
          runWhenViewReady(this::showEnableGpsMessage);
        }
      }

      // A failed resolution only hides progress and shows no message.
      @Override public void onError(Throwable throwable) {
        super.onError(throwable);
        runWhenViewReady(this::hideLoadingOnGpsError);
      }
    });
  }
}
