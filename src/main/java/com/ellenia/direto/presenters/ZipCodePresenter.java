/*
 * Drives the zip code step: it loads the chosen store from the local Realm database, checks the
 * typed zip code, asks the web service for the matching address and tells the fragment what to
 * show. A search runs through searchZipCode, which may wait on a store change listener, then
 * fetchAddress, whose subscriber sends the reply either to an error message or to the second step.
 * Every view call goes through runWhenViewReady. addressSubscription holds the one request in
 * flight, and it is cancelled on a new fetch or on destroy.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.ZipCodeFragment;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class ZipCodePresenter extends SimplePresenter<ZipCodeFragment> {

	StoreModel storeModel;

	private Subscription addressSubscription;
	private Subscription storeSubscription;
	private String ignoreDeliveryArea;

	@Override
	public void onCreate(Bundle args) {
		super.onCreate(args);
		AppPreferences appPreferences = AppPreferences.getInstance();
		// A missing preference yields id 0, which is passed to the lookup unchanged.
		long storeId = appPreferences.getLong("store_id", 0L);
		storeModel = StoreModel.findById(realm, storeId);
	}

	@Override
	public void restoreState(Bundle savedState) {
		super.restoreState(savedState);
		// This value is sent with every address request; an absent key gives an empty string.
		ignoreDeliveryArea = savedState.getString("ignore_delivery_area", "");
	}

	@Override
	public void onDestroy() {
		// Teardown drops any request still running, so its callbacks cannot reach the view.
		if (addressSubscription != null) {
			addressSubscription.unsubscribe();
			addressSubscription = null;
		}
		if (storeSubscription != null) {
			storeSubscription.unsubscribe();
			storeSubscription = null;
		}
		super.onDestroy();
	}

	public void searchZipCode(final String zipCode) {

		runWhenViewReady(this::clearZipError);

		if (!ValidationUtil.isLongerThanFive(zipCode)) {
			runWhenViewReady(this::showInvalidZipError);
		} else {
			final Runnable runnable = () -> fetchAddress(zipCode);

			// The request needs the store's encoded name, so it is sent at once only when the
			// Realm object has finished loading and still exists; otherwise the search waits for
			// the store.
			if (storeModel.isLoaded() && storeModel.isValid()) {
				runnable.run();
			} else {
				// wait until the store is available in the local database
				storeModel.addChangeListener(new RealmChangeListener() {
					@Override
					public void onChange(Object element) {
						final StoreModel store = (StoreModel) element;
						if (store.isValid()) {
							storeModel = store;
							// The listener removes itself after the first valid change, so the
							// fetch runs once per search.
							storeModel.removeChangeListener(this);
							runnable.run();
						} else {
							Timber.e(new Throwable(), "Cannot find store in local database");
						}
					}
				});
			}
		}
	}

	void clearZipError() {
		view.mZipWrapper.setError("");
	}

	void showInvalidZipError() {
		view.mZipWrapper.setError(app.getString(R.string.invalid_zip));
	}

	void fetchAddress(final String zipCode) {

		// Cancelling the earlier request keeps its late reply from overwriting the result for the
		// newer zip code.
		if (addressSubscription != null && !addressSubscription.isUnsubscribed()) {
			addressSubscription.unsubscribe();
		}

		runWhenViewReady(this::showProgress);

		final Webservices webservices = app.getWebservices();
		final Observable<AddressResponse> responseObservable = webservices.addressByZipcode(AppPreferences.getInstance().getBrand(app),
				storeModel.getEncodedName(), zipCode, ignoreDeliveryArea).compose(DefaultSchedulers.create());

		addressSubscription = responseObservable.subscribe(new OnNextSubscriber<AddressResponse>() {
			@Override
			public void onNext(AddressResponse response) {
				runWhenViewReady(() -> handleResponse(response));
			}

			void hideLoading() {
				view.hideProgress();
			}

			@Override
			public void onCompleted() {
				runWhenViewReady(this::hideLoading);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				runWhenViewReady(this::showGenericError);
				runWhenViewReady(this::dismissLoading);
			}

			void showGenericError() {
				view.showMessage(app.getString(R.string.generic_error));
			}

			void dismissLoading() {
				view.hideProgress();
			}

			void handleResponse(AddressResponse response) {
				// An error status, or a reply without an address, shows a message chosen in this
				// order: the out_of_reach code first, then a non-empty server message, then the
				// generic text.
				if ("error".equals(response.getStatus())
						|| response.getData() == null
						|| response.getData().getAddress() == null) {
					if ("out_of_reach".equals(response.getCode())) {
						view.showMessage(app.getString(R.string.out_of_reach));
					}
					else if (response.getMessage() != null && !response.getMessage().isEmpty()) {
						view.showMessage(response.getMessage());
					} else {
						view.showMessage(app.getString(R.string.generic_error));
					}
				} else {
					runWhenViewReady(() -> showAddress(response));
				}
			}

			void showAddress(AddressResponse response) {
				// A "fail" status that still carries an address reaches this point and passes
				// true; any other status passes false.
				view.showSecondStep(response.getData().getAddress(), "fail".equals(response.getStatus()));
			}
		});
	}

	void showProgress() {
		view.showProgress();
	}
}
