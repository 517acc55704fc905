/*
 * Runs the online card-payment screen. It shows the order total and lets the user pay either with
 * a card picked from a spinner or, after a one-way switch, with a new-card form hosted as a child
 * fragment. The form is validated and the result is handed to the OnlinePaymentPresenter as an
 * OnlinePaymentFormData. The presenter drives the view back through the interface callbacks here:
 * showProgress and hideProgress, showCards, showPaymentForm when a billing address is needed, and
 * showCheckoutDone when the purchase completes. Totals and mode flags are kept in saved state, so
 * after recreation setupViews reopens the new-card form and onStart brings the checkout dialog
 * back.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.SpinnerCardsAdapter;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.Instantiator;
import com.ellenia.direto.interfaces.PaymentFragmentInterface;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;
import com.ellenia.direto.presenters.OnlinePaymentPresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.utils.ValidationUtil;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;

public class OnlinePaymentFragment extends BaseFragment implements PaymentFragmentInterface {

  @BindView(R.id.cards_spinner) Spinner mCardsSpinner;
  @BindView(R.id.finish_button) Button finishButton;
  @BindView(R.id.coordinatorLayout) CoordinatorLayout mCoordinatorLayout;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.total) TextView mTotalTextView;
  /**
   * Created in onCreate; showCheckoutDone depends on it being set by then.
   */
  private Analytics analytics;
  @State protected String mTotal;
  @State protected double mTotalPrice;
  /**
   * Has a non-null default, so trackPurchase receives a string even when setVoucherCode is never
   * called.
   */
  @State protected String mVoucherCode = "";
  @BindView(R.id.use_another_card) Button mUseAnotherCardButton;
  @BindView(R.id.loading) ProgressBar mLoading;
  @BindView(R.id.cards_spinner_container) View mCardsSpinnerContainer;
  @State protected boolean mNewCardFragmentShown = false;
  /**
   * Set to true once the user switches to the new-card form, and no code in this class sets it
   * back to false. Because it is saved state, the choice lasts for the rest of the screen, across
   * recreation too.
   */
  @State protected boolean mIsNewCard = false;
  /**
   * Set when the checkout dialog is shown; onStart reads the restored value to rebuild the dialog
   * after the fragment is recreated.
   */
  @State boolean mShowingCheckoutDone = false;
  /**
   * Kept so that onDestroy can dismiss the dialog that showCheckoutDone opened.
   */
  protected CheckoutDoneDialogBuilder.DialogHolder dialogHolder;

  /**
   * Cached instance that the instantiator in showNewCardForm returns when the child container is
   * still empty.
   */
  NewCardFormFragment newCardFragment;

  /**
   * The number format follows the device locale, while the currency code comes from a string
   * resource. The raw amount is kept in mTotalPrice for the purchase event, and the formatted text
   * is kept in mTotal.
   */
  @Override public void showAmount(double amount) {
    final NumberFormat instance = NumberFormat.getCurrencyInstance(Locale.getDefault());
    instance.setCurrency(Currency.getInstance(getActivity().getString(R.string.currency)));

    mTotalPrice = amount;
    mTotal = instance.format(amount);
    mTotalTextView.setText(mTotal);
  }

  @Override protected BasePresenter createPresenter() {
    return new OnlinePaymentPresenter();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_online_payment, container, false);
  }

  @Override public void showFeedback(String feedback) {
    // The status bar goes through parseColorSafe, but the toolbar uses Color.parseColor, which
    // throws IllegalArgumentException for text it cannot read. Feedback must therefore be a color
    // string it accepts, such as #RRGGBB.
    StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.parseColorSafe(feedback), true);
    if (mToolbar != null) {
      mToolbar.setBackgroundColor(Color.parseColor(feedback));
    }
  }

  /**
   * Records the purchase with the stored total and voucher code, then pins the activity to
   * portrait orientation before the dialog is built.
   */
  @Override public void showCheckoutDone(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
    analytics.trackPurchase(mTotalPrice, mVoucherCode);
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Set before the dialog exists, so the saved state carries it and onStart can show the dialog
    // again.
    mShowingCheckoutDone = true;
    CheckoutDoneDialogBuilder cdb = new CheckoutDoneDialogBuilder(getActivity(), viewInfo);
    cdb.listener = new CheckoutDoneDialogBuilder.DialogButtonClickListener() {
      // Dismisses the dialog and asks the presenter to save the purchase. It then opens the store
      // whose id is read from preferences under store_id, using 0 when none is stored.
      @Override public void onButtonClick(Dialog dialog) {
        dialog.dismiss();
        ((OnlinePaymentPresenter) presenter).savePurchase();
        startActivity(IntentsFactory.openActiveStore(getActivity(),
          AppPreferences.getInstance()
            .getLong("store_id", 0L)));
      }
    };
    dialogHolder = cdb.build();
    dialogHolder.dialog.show();
  }

  @Override public void setVoucherCode(String voucherCode) {
    // The voucher code is kept for the purchase event. setToolbarColor does nothing here.
    mVoucherCode = voucherCode;
  }

  @Override public void setToolbarColor(String color) {
  }

  /**
   * When mIsNewCard has been restored as true, the last step reopens the new-card form and hides
   * the saved-card controls.
   */
  @Override protected void setupViews() {
    mToolbar.setTitle(getResources().getString(R.string.online_payment));
    ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar()
      .setDisplayHomeAsUpEnabled(true);
    // Up navigation reuses the activity's back handling rather than a separate path.
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });
    finishButton.setText(getString(R.string.finish_order));
    if (mIsNewCard) switchToNewCard();
  }

  @Override protected View getAnchorView() {
    return mCoordinatorLayout;
  }

  /**
   * Makes the finish button unclickable so a payment cannot be submitted twice while one is
   * running, and hides whichever input area the current mode shows. hideProgress reverses both
   * steps.
   */
  @Override public void showProgress() {
    finishButton.setClickable(false);
    mLoading.setVisibility(View.VISIBLE);
    if (mIsNewCard) {
      setNewCardFormVisibility(View.GONE);
    } else {
      hideCardsSpinner();
    }
  }

  @Override public void hideProgress() {
    finishButton.setClickable(true);
    mLoading.setVisibility(View.GONE);
    if (mIsNewCard) {
      // showNewCardForm re-adds the child fragment if the container is empty, then makes it
      // visible.
      showNewCardForm();
    } else {
      mCardsSpinnerContainer.setVisibility(View.VISIBLE);
      mUseAnotherCardButton.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showMessage(String message) {
    Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG)
      .show();
  }

  @Override public void showDescription(Spanned feedback) {
    new AlertDialog.Builder((AppCompatActivity) getActivity()).setMessage(feedback)
      .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      })
      .setCancelable(true)
      .show();
  }

  /**
   * If the child manager already holds a fragment in the container, as after recreation, that
   * fragment is reused. Otherwise the cached or a newly created NewCardFormFragment is added.
   */
  private NewCardFormFragment showNewCardForm() {
    Instantiator instantiator = new Instantiator() {
      @Override public Object instantiate() {
        if (newCardFragment == null) {
          newCardFragment = new NewCardFormFragment();
        }
        return newCardFragment;
      }
    };

    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.new_card_form);
    if (fragment == null) {
      fragment = (Fragment) instantiator.instantiate();
      // commitNow applies the transaction before this method returns, so onFinishButtonClicked can
      // read the form's fields right away. The state-loss variant avoids an exception when this
      // runs after state has been saved.
      getChildFragmentManager().beginTransaction()
        .add(R.id.new_card_form, fragment)
        .commitNowAllowingStateLoss();
    }
    setNewCardFormVisibility(View.VISIBLE);
    return (NewCardFormFragment) fragment;
  }

  private void hideCardsSpinner() {
    mCardsSpinnerContainer.setVisibility(View.GONE);
    mUseAnotherCardButton.setVisibility(View.GONE);
  }

  @OnClick(R.id.use_another_card) public void onUseAnotherCardButtonClicked() {
    switchToNewCard();
  }

  /**
   * With exactly one card the spinner is disabled, since there is nothing to choose. An empty list
   * leaves the spinner enabled but with no selection.
   */
  @Override public void showCards(List<Card> cards) {
    mCardsSpinner.setAdapter(new SpinnerCardsAdapter(this, cards));
    if (cards.size() == 1) {
      mCardsSpinner.setEnabled(false);
    }
  }

  /**
   * This interface hook has no effect on this screen, and the same is true of the change-form,
   * method-selection and checkout hooks below.
   */
  @Override public void showPaymentMethods(List<PaymentMethod> paymentMethods) {

  }

  @Override public void disableChangeInput() {
  }

  /**
   * The switch goes one way only: the form is shown, and the spinner and the use-another-card
   * button are hidden.
   */
  @Override public void switchToNewCard() {
    mIsNewCard = true;
    showNewCardForm();
    hideCardsSpinner();
  }

  @Override public void showSelectedMethod(Long methodId) {
  }

  @Override public void enableChangeInput() {
  }

  @Override public void showChangeForm() {
  }

  /**
   * Asks the user for a billing address before the payment can go on. On confirm it opens the
   * address screen and waits for its result through an observable.
   */
  @Override public void showPaymentForm(final OnlinePaymentFormData originalData) {
    new AlertDialog.Builder((AppCompatActivity) getActivity()).setMessage(R.string.we_need_your_billing_address)
      .setPositiveButton(R.string.choose_billing_address, new DialogInterface.OnClickListener() {

        @Override public void onClick(DialogInterface dialogInterface, int i) {
          startActivityObservable(IntentsFactory.openAddressParent(getActivity(), true))
            .subscribe(new Action1<Result>() {
              @Override public void call(Result result) {
                // Uses the fragment carried in the result rather than this instance, so the
                // presenter call reaches the fragment the result was delivered to, which may be a
                // recreated one.
                OnlinePaymentFragment fragment = (OnlinePaymentFragment) result.fragment;
                if (result.resultCode == Activity.RESULT_OK) {
                  Address address = result.data.getParcelableExtra("resultAddress");
                  // Only the card's address is replaced; all other card and form data come from
                  // originalData, and the rebuilt form is submitted again.
                  Card card = Card.toBuilder(originalData.getCard())
                    .setAddress(address)
                    .build();
                  OnlinePaymentFormData data = OnlinePaymentFormData.toBuilder(originalData)
                    .setCard(card)
                    .build();
                  ((OnlinePaymentPresenter) fragment.presenter).submitPayment(data);
                } else {
                  // Any result other than RESULT_OK, such as leaving the address screen without
                  // choosing, closes the whole payment activity.
                  fragment.getActivity().finish();
                }
              }
            });
        }
      })
      .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        // Cancelling here only closes the dialog; the payment screen stays open and nothing is
        // submitted.
        @Override public void onClick(DialogInterface dialogInterface, int i) {
          dialogInterface.dismiss();
        }
      })
      .show();
  }

  /**
   * In saved-card mode the spinner's current card is submitted with saveCard false. In new-card
   * mode the child form is validated, and a payment is submitted only when every check passes.
   */
  @OnClick(R.id.finish_button) protected void onFinishButtonClicked() {
    if (!mIsNewCard) {
      Card selectedCard = (Card) mCardsSpinner.getSelectedItem();
      OnlinePaymentFormData onlinePaymentFormData =
        OnlinePaymentFormData.builder().setCard(selectedCard).setSaveCard(false).build();
      ((OnlinePaymentPresenter) presenter).submitPayment(onlinePaymentFormData);
    } else {
      // Used to get the form fragment, which also adds the fragment if the container is empty.
      NewCardFormFragment fragment = showNewCardForm();
      final String validCardExpire = fragment.cardExpire.getText().toString();
      String holderName = fragment.cardOwnerName.getText().toString();
      String cvc = fragment.cardCvv.getText().toString();
      String cardNumber = fragment.cardNumberTextView.getText().toString();

      Observable onlinePaymentFormDataObservable;
      // The checks run in the order holder name, card number, CVV and expiry, and they stop at the
      // first failure. A field that passes has its error cleared, while fields after the failure
      // keep whatever error they showed before.
      if (!ValidationUtil.isNotBlank(holderName)) {
        fragment.cardOwnerNameContainer.setError(fragment.getString(R.string.invalid_holder_name));
        onlinePaymentFormDataObservable = Observable.empty();
      } else {
        fragment.cardOwnerNameContainer.setError("");
        if (!ValidationUtil.isValidCardNumber(cardNumber)) {
          fragment.cardNumberContainer.setError(fragment.getString(R.string.invalid_card_number));
          onlinePaymentFormDataObservable = Observable.empty();
        } else {
          fragment.cardNumberContainer.setError("");
          if (!ValidationUtil.isNumeric(cvc)) {
            fragment.cardCvvContainer.setError(fragment.getString(R.string.invalid_cvv));
            onlinePaymentFormDataObservable = Observable.empty();
          } else {
            fragment.cardCvvContainer.setError("");
            if (!ValidationUtil.isValidExpiryMonth(validCardExpire)) {
              fragment.cardExpireContainer.setError(fragment.getString(R.string.invalid_card_expire));
              onlinePaymentFormDataObservable = Observable.empty();
            } else {
              // The split assumes isValidExpiryMonth accepted a month/year text. For 07/25 it
              // gives month 7 and year 25, which are passed on exactly as typed.
              String[] expiry = validCardExpire.split(Pattern.quote("/"));
              Integer month = Integer.valueOf(expiry[0]);
              Integer year = Integer.valueOf(expiry[1]);
              Card card = Card.builder()
                .setExpiryMonth(month)
                .setExpiryYear(year)
                .setHolderName(holderName)
                .setCvv(cvc)
                .setNumber(cardNumber)
                .build();

              // The save-card flag follows the form's checkbox, unlike the saved-card path, which
              // always sends false.
              onlinePaymentFormDataObservable =
                Observable.just(OnlinePaymentFormData.builder().setCard(card).setSaveCard(fragment.saveCardCheckbox.isChecked()).build());
            }
          }
        }
      }

      // An empty observable emits nothing, so doOnNext never runs and no payment is submitted. A
      // just observable emits its single form, which is submitted synchronously on subscribe.
      onlinePaymentFormDataObservable.doOnNext(new Action1<OnlinePaymentFormData>() {

        @Override public void call(OnlinePaymentFormData data) {
          ((OnlinePaymentPresenter) presenter).submitPayment(data);
        }
      }).subscribe();
    }
  }

  @Override public void enableCheckout() {

  }

  @Override public void hideChangeForm() {

  }

  @Override public void disableCheckout() {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics = Analytics.create(getActivity());
  }

  /**
   * Dismisses the checkout dialog so that it does not outlive the fragment's window.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (dialogHolder != null && dialogHolder.dialog != null) dialogHolder.dialog.dismiss();
  }

  /**
   * A restored true flag means the checkout dialog was open before recreation. The presenter
   * supplies its view info again, and showCheckoutDone rebuilds the dialog.
   */
  @Override public void onStart() {
    super.onStart();
    if (mShowingCheckoutDone) {
      ((OnlinePaymentPresenter) presenter).requestViewInfo(new OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
        @Override public void onNext(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
          showCheckoutDone(viewInfo);
        }
      });
    }
  }

}
