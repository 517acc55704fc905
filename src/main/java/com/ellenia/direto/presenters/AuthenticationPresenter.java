/*
 * Runs the login screen: it loads the store saved under "store_id", colors the screen with the
 * store's primary color and performs Facebook login against the backend. Both the coloring and the
 * login go through whenStoreReady. whenStoreReady runs its task at once when the store record is
 * loaded and valid, and otherwise waits on a Realm change listener. A login response leads to one
 * of three outcomes: a Facebook error message, saving the user and token and then finishing, or
 * opening the second sign-up step. Every change to the view is queued through runWhenViewReady.
 */
package com.ellenia.direto.presenters;

import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.AuthenticationFragment;
import com.ellenia.direto.fragments.AuthenticationFragment$$Lambda$2;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.Utils;
import com.ellenia.tendaDoChurrasco.R;
import com.facebook.login.LoginManager;

import io.realm.RealmChangeListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class AuthenticationPresenter extends SimplePresenter<AuthenticationFragment> {
	/**
	 * Held so onDestroy() can cancel a login that is still running.
	 */
	private Subscription subscription;
	private StoreModel store;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppPreferences.getInstance();
		store = StoreModel.findById(realm, AppPreferences.getLong("store_id", 0L));

		whenStoreReady(this::onStoreReady);
	}

	final void onStoreReady() {
		runWhenViewReady(() -> applyStoreColor());
	}

	final void applyStoreColor() {
		AuthenticationFragment fragment = view;
		// The parsed color is stored on the fragment and applied to the status bar, and the
		// toolbar and tabs are colored only when they are not null.
		int color = ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor());
		fragment.backgroundColor = color;
		StatusBarColor.setStatusBarColor(fragment.getActivity(), color, true);
		if (fragment.mToolBar != null) fragment.mToolBar.setBackgroundColor(color);
		if (fragment.mTabs != null) fragment.mTabs.setBackgroundColor(color);
	}

	@Override
	public final void onDestroy() {
		// Drops any pending login before the base onDestroy runs, so a stale result never reaches
		// the view.
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
		super.onDestroy();
	}

	public final void facebookLogin(String accessToken) {
		// The progress indicator appears right away, while the request waits for the store,
		// because the request needs the store's encoded name.
		runWhenViewReady(() -> showLoading());
		whenStoreReady(() -> performFacebookLogin(accessToken));
	}

	final void showLoading() {
		view.showProgress();
	}

	final void performFacebookLogin(String accessToken) {
		Webservices webservices = DeliveryApplication.getInstance().getWebservices();
		AppPreferences.getInstance();
		// The request sends the brand from preferences, the store's encoded name, the Facebook
		// access token and a login description.
		Observable stream = webservices.facebookLogin(AppPreferences.getBrand(app), store.getEncodedName(), accessToken, Utils.getLoginDescription())
				.compose(DefaultSchedulers.create());

		subscription = stream.subscribe(new Subscriber<LoginResponse>() {

			@Override
			public void onNext(LoginResponse loginResponse) {
				// A top-level status other than "success" shows the Facebook error, a wrapper
				// status of "success" finishes and saves the session, and "fail" opens the second
				// sign-up step. Any other wrapper status leaves the screen as it is.
				if (!loginResponse.getStatus().equals("success")) {
					runWhenViewReady(() -> showLoginError());
					LoginManager.a();
					LoginManager.b();
				} else if (loginResponse.getLoginWrapper().getStatusMessage().equals("success")) {
					User user = loginResponse.getLoginWrapper().getUser();
					Token token = loginResponse.getLoginWrapper().getToken();

					// Finishing is queued whether or not the response carries a user and token,
					// and the local save happens only when both are present.
					runWhenViewReady(() -> finishLogin());

					if (user != null && token != null) {
						// The access token string is set on the model before saveWithToken
						// persists it.
						UserModel userM = user.toUserModel(realm);
						userM.setToken(token.getAccessToken());
						userM.saveWithToken(realm);
					}

				} else if (loginResponse.getLoginWrapper().getStatusMessage().equals("fail")) {
					runWhenViewReady(() -> openSignUpSecondStep(loginResponse));
				}
			}

			final void hideProgress() {
				view.hideProgress();
			}

			@Override
			public void onCompleted() {
				// Progress is hidden here after any onNext outcome, because onNext itself never
				// hides it.
				runWhenViewReady(() -> hideProgress());
			}

			final void showNetworkError() {
				view.showMessage(app.getString(R.string.generic_network_error));
			}

			@Override
			public void onError(Throwable throwable) {
				// onCompleted does not run after onError, so this branch shows the network error
				// and hides progress itself.
				runWhenViewReady(() -> showNetworkError());
				runWhenViewReady(() -> hideProgressOnError());
				LoginManager.a();
				LoginManager.b();
			}

			final void hideProgressOnError() {
				view.hideProgress();
			}
		});
	}

	final void showLoginError() {
		view.showMessage(app.getString(R.string.facebook_log_in_failed));
	}

	final void openSignUpSecondStep(LoginResponse loginResponse) {
		AuthenticationFragment fragment = view;
		User user = loginResponse.getLoginWrapper().getUser();

		fragment.startActivityObservable(IntentsFactory.openSignUpSecondStep(fragment.getActivity(), user))
				.doOnNext(AuthenticationFragment$$Lambda$2.lambdaFactory$())
				.subscribe();
	}

	final void finishLogin() {
		view.sendLoginBroadcastAndFinish();
	}

	private void whenStoreReady(Runnable runnable) {
		// The store counts as ready only when it is both loaded and valid. Otherwise the task
		// waits for the first change that delivers a valid record.
		if (store.isLoaded() && store.isValid()) {
			runnable.run();
		} else {
			// Wait until the store has been loaded into the local database
			store.addChangeListener(new RealmChangeListener<StoreModel>() {
				@Override
				public void onChange(StoreModel model) {
					if (model.isValid()) {
						// The listener removes itself before running the task, so each queued task
						// runs once. An invalid change keeps the listener attached and shows an
						// error with progress hidden.
						store.removeChangeListener(this);
						store = model;
						runnable.run();
					} else {
						runWhenViewReady(this::showStoreError);
						Timber.e(new Throwable(), "Cannot find store in local database");
					}
				}

				final void showStoreError() {
					view.showMessage(app.getString(R.string.short_generic_error));
					view.hideProgress();
				}
			});
		}
	}
}
