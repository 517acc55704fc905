/*
 * Collects a second-step sign-in form, validates it and sends it to the login webservice with the
 * store and the user restored from saved state. The store is looked up in Realm by the saved store
 * id, and its primary colour is applied to the toolbar once it is loaded. Both the login request
 * and the colour step wait on whenStoreReady. View updates go through runWhenViewReady, so results
 * that arrive while the fragment is detached are replayed on reattach. A success response stores
 * the user with its access token and finishes the activity with RESULT_OK.
 */
package com.ellenia.direto.presenters;

import android.app.Activity;
import android.os.Bundle;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.fragments.SignUpSecondStepFragment;
import com.ellenia.direto.interfaces.presenters.SignInSecondStepPresenterInterface;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.Utils;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmChangeListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class SignInSecondStepPresenter extends SimplePresenter<SignUpSecondStepFragment> implements SignInSecondStepPresenterInterface {

	/**
	 * Server id of the user restored in restoreState; it stays null if the bundle held no user,
	 * and signIn sends it as it is.
	 */
	private String userId;

	/**
	 * Looked up with a default id of 0 when no store_id is saved; whenStoreReady may swap it for
	 * the instance its listener delivers.
	 */
	private StoreModel store;

	private Subscription subscription;

	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		AppPreferences instance = AppPreferences.getInstance();
		// Realm may hand back an object that is not loaded yet, which is why every use of store
		// goes through whenStoreReady.
		store = StoreModel.findById(realm, instance.getLong("store_id", 0L));

		whenStoreReady(new Runnable() {
			@Override
			public void run() {
				whenStoreReady(new Runnable() {
					@Override
					public void run() {
						applyStoreColor();
					}
				});
			}
		});

	}

	/**
	 * Keeps the colour on the fragment as well as painting the toolbar, because mToolBar can still
	 * be null here.
	 */
	void applyStoreColor() {
		SignUpSecondStepFragment fragment = view;
		int color = ColorUtil.parseColorSafe(store.getStoreSettings().getPrimaryColor());
		fragment.toolbarColor = color;
		StatusBarColor.setStatusBarColor(fragment.getActivity(), color, true);
		if (fragment.mToolBar != null) {
			fragment.mToolBar.setBackgroundColor(color);
		}
	}

	@Override
	public final void restoreState(Bundle bundle) {
		// The bundle entry "user" is a parcelled User; without it no fields are prefilled.
		final User user = bundle.getParcelable("user");
		if (user != null) {
			userId = user.getId();
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					showUser(user);
				}
			});
		}
	}

	void showUser(User user) {
		view.fillFields(
				user.getEmail(),
				user.getTelephone(),
				user.getDocument(),
				user.getBirthDate()
		);
	}

	@Override
	public final void onDestroy() {
		// Cancels the request before super.onDestroy() closes the Realm, so no later result
		// reaches handleLoginResponse.
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
		super.onDestroy();
	}

	//
	// Sign In (from sign up second step screen)
	//

	void signIn(String email, String telephone, String document, String birthday) {
		Webservices webservices = DeliveryApplication.getInstance().getWebservices();
		String brand = AppPreferences.getInstance().getBrand(app);
		String key = store.getEncodedName();
		String loginDescription = Utils.getLoginDescription();

		Observable<LoginResponse> observable =
				webservices.loginSecondStep(
						brand,
						key,
						userId,
						email,
						telephone,
						document,
						birthday,
						loginDescription
				).compose(DefaultSchedulers.create());
		// The subscription is kept so that onDestroy() can cancel the request.
		subscription = observable.subscribe(new Subscriber<LoginResponse>() {
			@Override
			public void onCompleted() {
				runWhenViewReady(new Runnable() {
					@Override
					public void run() {
						hideLoadingOnCompleted();
					}
				});
			}

			// Both callbacks hide the progress; only onError also shows a message.
			void hideLoadingOnCompleted() {
				view.hideProgress();
			}
			@Override
			public void onError(Throwable e) {
				// These are two separate queued tasks, so on reattach the progress is hidden
				// before the error message appears.
				runWhenViewReady(new Runnable() {
					@Override
					public void run() {
						hideLoadingOnError();
					}
				});
				runWhenViewReady(new Runnable() {
					@Override
					public void run() {
						showGenericError();
					}
				});
			}

			void showGenericError() {
				view.showMessage(app.getString(R.string.generic_error));
			}

			void hideLoadingOnError() {
				view.hideProgress();
			}

			@Override
			public void onNext(LoginResponse loginResponse) {
				SignInSecondStepPresenter.this.handleLoginResponse(loginResponse);
			}
		});
	}

	/**
	 * Cases are checked in order: "fail" with the duplicate-document message, then the
	 * duplicate-email message, then any other message, then no message.
	 */
	public final void handleLoginResponse(LoginResponse loginResponse) {
		// Only the status "fail" is a failure. Any other status takes the success branch, which
		// requires getLoginWrapper() to be non-null.
		if (loginResponse.getStatus().equals("fail")) {
			if (loginResponse.getMessage() != null) {
				// Duplicate document and duplicate email go to their own fields so the user sees
				// which input clashed; all other failures show the general message.
				if (loginResponse.getMessage().equals(SignUpResponse.documentDuplicate)) {
					runWhenViewReady(new Runnable() {
						@Override
						public void run() {
							showDuplicateDocumentError();
						}
					});
				} else if (loginResponse.getMessage().equals(SignUpResponse.emailDuplicate)) {
					runWhenViewReady(new Runnable() {
						@Override
						public void run() {
							showDuplicateEmailError();
						}
					});
				} else {
					runWhenViewReady(new Runnable() {
						@Override
						public void run() {
							showSignUpGenericError();
						}
					});
				}
			} else {
				runWhenViewReady(new Runnable() {
					@Override
					public void run() {
						showLoginGenericError();
					}
				});
			}
		} else {
			User user = loginResponse.getLoginWrapper().getUser();
			Token token = loginResponse.getLoginWrapper().getToken();

			// When a view is attached, the activity finish is requested before the user is saved;
			// the save below still runs in this call.
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					finishWithSuccess();
				}
			});

			// If the server omits either the user or the token, nothing is stored, but the
			// activity still finishes with RESULT_OK.
			if (user != null && token != null) {
				UserModel userModel = user.toUserModel(realm);
				userModel.setToken(token.getAccessToken());
				userModel.saveWithToken(realm);
			}
		}
	}

	void showDuplicateDocumentError() {
		view.showDocumentError(app.getString(R.string.duplicate_document));
	}

	void showDuplicateEmailError() {
		view.showEmailError(app.getString(R.string.duplicate_email));
	}

	void showSignUpGenericError() {
		view.showMessage(app.getString(R.string.generic_error));
	}

	void showLoginGenericError() {
		view.showMessage(app.getString(R.string.generic_error));
	}

	@Override
	public final void validateAndSignIn(String email, String telephone, String document, String birthday) {
		// All four checks always run with no early return, so each field gets its error shown or
		// cleared in one pass. Example: a valid email with a bad phone clears the email error,
		// shows the phone error, sets valid to false and sends no request.
		boolean valid = true;
		if (!ValidationUtil.isValidEmail(email)) {
			valid = false;
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					showInvalidEmail();
				}
			});
		} else {
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					clearEmailError();
				}
			});
		}
		if (!ValidationUtil.isValidPhone(telephone)) {
			valid = false;
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					showInvalidTelephone();
				}
			});
		} else {
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					clearTelephoneError();
				}
			});
		}
		if (!ValidationUtil.isValidCpf(document)) {
			valid = false;
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					showInvalidDocument();
				}
			});
		} else {
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					clearDocumentError();
				}
			});
		}
		if (!ValidationUtil.isValidDate(birthday)) {
			valid = false;
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					showInvalidBirthday();
				}
			});
		} else {
			runWhenViewReady(new Runnable() {
				@Override
				public void run() {
					clearBirthdayError();
				}
			});
		}

		if (valid) {
			final String finalEmail = email;
			final String finalPhone = telephone;
			final String finalDocument = document;
			final String finalDate = birthday;
			// signIn reads store.getEncodedName(), so the request waits for a loaded, valid store.
			whenStoreReady(new Runnable() {
				@Override
				public void run() {
					signIn(finalEmail, finalPhone, finalDocument, finalDate);
				}
			});
		}
	}

	void showInvalidEmail() {
		view.showEmailError(app.getString(R.string.invalid_email));
	}

	void clearEmailError() {
		// An empty string clears the field's error; the other clear methods do the same.
		view.showEmailError("");
	}

	void showInvalidTelephone() {
		view.showTelephoneError(app.getString(R.string.invalid_telephone));
	}

	void clearTelephoneError() {
		view.showTelephoneError("");
	}

	void showInvalidDocument() {
		view.showDocumentError(app.getString(R.string.invalid_document));
	}

	void clearDocumentError() {
		view.showDocumentError("");
	}

	void showInvalidBirthday() {
		view.showBirthdayError(app.getString(R.string.invalid_birthday));
	}

	void clearBirthdayError() {
		view.showBirthdayError("");
	}

	//
	// Utils
	//

	void finishWithSuccess() {
		// RESULT_OK tells the calling activity that sign-in succeeded.
		view.getActivity().setResult(Activity.RESULT_OK);
		view.getActivity().finish();
	}

	// Runs the task right away if the store is loaded, otherwise once the store finishes loading
	void whenStoreReady(final Runnable runnable) {
		if (store.isLoaded() && store.isValid()) {
			runnable.run();
		} else {
			store.addChangeListener(new RealmChangeListener() {
				@Override
				public final void onChange(Object element) {
					StoreModel storeModel = (StoreModel) element;
					// An invalid store is reported but the listener stays registered, so the
					// message repeats on each later change and the task waits.
					if (!storeModel.isValid()) {
						runWhenViewReady(new Runnable() {
							@Override
							public void run() {
								showGenericError();
							}
						});
						Timber.e(new Throwable(), "Cannot find store in local database");
					} else {
						// The listener removes itself before running the task, so each task runs
						// at most once from a change.
						store.removeChangeListener(this);
						store = storeModel;
						runnable.run();
					}
				}

				void showGenericError() {
					view.showMessage(app.getString(R.string.short_generic_error));
				}
			});
		}
	}
}
