/*
 * Shows the payment-method list, the formatted order total, an optional change-amount form and the
 * checkout-done dialog, acting as the view that PaymentMethodsPresenter drives through
 * PaymentFragmentInterface. User actions go back to the presenter: the finish button calls
 * validateOrder, the no-change checkbox calls setNoChangeNeeded, and typed change is written into
 * the presenter's order. The list is held in the adapter's items, which can contain a loading row
 * plus payment items. The toolbar colour, total, voucher and a checkout-done flag survive
 * recreation as @State fields, and onStart uses that flag to rebuild the checkout-done dialog.
 */
package com.ellenia.direto.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.PaymentMethodAdapter;
import com.ellenia.direto.adapters.PaymentMethodAdapter$$Lambda$1;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.PaymentFragmentInterface;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.PaymentOrder;
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData;
import com.ellenia.direto.presenters.PaymentMethodsPresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.utils.StatusBarColor;
import com.ellenia.direto.widgets.MoneyInput;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

public class PaymentMethodsFragment extends BaseFragment implements PaymentFragmentInterface {

    /**
     * Created in setupViews; every method that reads adapter.items expects setupViews to have run
     * first.
     */
    private PaymentMethodAdapter adapter;
    /**
     * Non-null only while the sending-order dialog is open, which lets disableCheckout avoid
     * opening a second one.
     */
    private Dialog loadingDialog;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.finish_button)
    Button mFinishButton;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.total)
    TextView mTotalView;
    @BindView(R.id.change)
    MoneyInput mChangeView;
    @BindView(R.id.change_wrapper)
    TextInputLayout mChangeWrapper;
    @BindView(R.id.change_container)
    View mChangeContainer;
    @State
    protected String mToolbarColor;
    @State
    protected String mTotal;
    /**
     * Boxed and set only by showAmount; showCheckoutDone unboxes it, so showAmount has to run
     * before checkout completes.
     */
    @State
    protected Double mTotalPrice;
    /**
     * Starts empty, so analytics receives "" when the presenter never supplies a voucher.
     */
    @State
    protected String mVoucherCode = "";

    @State
    protected boolean mNoChange;
    /**
     * Set by showCheckoutDone and never cleared in this class, so once it is true every later
     * onStart rebuilds the dialog.
     */
    @State
    boolean mShowingCheckoutDone = false;
    @BindView(R.id.no_change_checkbox)
    CheckBox mNoChangeCheckBox;
    /**
     * Held so onDestroy can close the checkout-done dialog.
     */
    protected CheckoutDoneDialogBuilder.DialogHolder dialogHolder;
    @BindView(R.id.offlinePaymentCoordinatorLayout)
    View mCoordinator;
    private Analytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed later by showCheckoutDone to record the purchase.
        analytics = Analytics.create(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payment_methods, container, false);
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new PaymentMethodsPresenter();
    }

    @Override
    protected final void setupViews() {
        mToolBar.setTitle(getResources().getString(R.string.payment_methods_title));
        // Reapplies a colour saved in mToolbarColor, since setToolbarColor may run before the
        // views exist.
        mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(mToolbarColor));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves exactly like the system back button.
        mToolBar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        adapter = new PaymentMethodAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager((AppCompatActivity) getActivity()));
        mRecyclerView.setAdapter(adapter);
        mFinishButton.setText(getResources().getString(R.string.finish_order));
        // Each toggle of the checkbox goes straight to the presenter; the fragment keeps no copy
        // of it apart from the mNoChange field.
        mNoChangeCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> ((PaymentMethodsPresenter) presenter).setNoChangeNeeded(checked));
    }

    /**
     * The button is wired through the view binding's debounced click listener, and validation is
     * left entirely to the presenter.
     */
    @OnClick(R.id.finish_button)
    public void onFinishOrder() {
        ((PaymentMethodsPresenter) presenter).validateOrder();
    }

    @Override
    protected final View getAnchorView() {
        return mCoordinator;
    }

    @Override
    public final void switchToNewCard() {

    }

    @Override
    public final void disableChangeInput() {
        mChangeView.setEnabled(false);
        RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) mNoChangeCheckBox.getLayoutParams();

        mNoChangeCheckBox.setLayoutParams(checkBoxLayoutParams);
    }

    @Override
    public final void enableChangeInput() {
        mChangeView.setEnabled(true);
        RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) mNoChangeCheckBox.getLayoutParams();

        mNoChangeCheckBox.setLayoutParams(checkBoxLayoutParams);
        mChangeView.requestFocus();
    }

    @Override
    public final void showProgress() {
        // Only one loading item is placed at the top of the list
        if (adapter.items == null || adapter.items.size() <= 0 || adapter.items.get(0).getItemType() != 1) {
            adapter.items.add(0, new PaymentMethodAdapter.PaymentLoading());
            adapter.notifyItemInserted(0);
        }
    }

    @Override
    public final void hideProgress() {
        adapter.removeLoading();
    }

    @Override
    public final void showCards(List<Card> cards) {

    }

    @Override
    public final void showFeedback(String result) {

    }

    @Override
    public final void showMessage(String msg) {
        Snackbar.make(mCoordinator, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void disableCheckout() {
        mRecyclerView.setEnabled(false);
        mFinishButton.setEnabled(false);
        mChangeContainer.setEnabled(false);
        // The dialog is indeterminate and cannot be cancelled (the true, false arguments), and it
        // is never opened for an activity that is finishing.
        if (!getActivity().isFinishing() && loadingDialog == null) {
            loadingDialog = ProgressDialog.show(getActivity(),
                    getResources().getString(R.string.loading),
                    getResources().getString(R.string.sending_order), true, false);
            loadingDialog.show();
        }
    }

    @Override
    public final void onDestroyView() {
        // Closed before the view goes away, so the dialog window does not outlive it.
        dismissLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public final void enableCheckout() {
        mRecyclerView.setEnabled(true);
        mFinishButton.setEnabled(true);
        // The change container stays disabled when checkout is enabled again, after success or
        // failure.
        mChangeContainer.setEnabled(false);
        dismissLoadingDialog();
    }

    private void dismissLoadingDialog() {
        // Clearing the field after dismiss means repeated calls do nothing, and a later
        // disableCheckout can open a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public final void showPaymentMethods(List<PaymentMethod> list) {
        // The loading row is removed first, so oldCount counts only real rows and the new rows
        // start right after them.
        adapter.removeLoading();
        int oldCount = adapter.items.size();
        // Each PaymentMethod is mapped through the adapter's mapping function and collected into
        // one list in a blocking call; an empty source yields an empty list.
        adapter.items.addAll((List) BlockingObservable.from(Observable.from(list)
                .map(PaymentMethodAdapter$$Lambda$1.get())
                .lift(OperatorToObservableList.instance()))
                .firstOrDefault(new ArrayList()));
        // For example, with 2 rows already present and 3 methods received, rows 2 to 4 are
        // reported as inserted.
        adapter.notifyItemRangeInserted(oldCount, list.size());

    }

    @Override
    public final void setToolbarColor(String color) {
        // The colour is kept in mToolbarColor so setupViews can reapply it after recreation.
        mToolbarColor = color;
        StatusBarColor.setStatusBarColor(getActivity(), ColorUtil.parseColorSafe(color), true);
        // The toolbar may not be bound yet, so the colour is applied to the status bar immediately
        // and to the toolbar later in setupViews.
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(color));
        }
    }

    @Override
    public final void showChangeForm() {
        mChangeContainer.setVisibility(View.VISIBLE);
        mChangeView.requestFocus();
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        numberFormat.setCurrency(Currency.getInstance(getActivity().getString(R.string.currency)));
        // The hint is zero formatted for the default locale, using the currency whose code comes
        // from the currency string resource.
        mChangeView.setHint(numberFormat.format(0.0));
        mChangeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                PaymentMethodsPresenter paymentPresenter = (PaymentMethodsPresenter) presenter;
                // If the text has no digit at all, the amount is treated as empty; otherwise the
                // unformatted text from MoneyInput is used.
                String rawText = s.toString().replaceAll("\\D", "").isEmpty() ? "" : mChangeView.getRawText();
                PaymentOrder paymentOrder = paymentPresenter.order;
                // The pattern matches only a whole string made of one non-digit character, so for
                // example "," becomes "" while longer strings are left unchanged.
                String digits = rawText.replaceAll("^[^\\d]$", "");
                // An empty amount is stored as a required change of 0.0, directly on the
                // presenter's order.
                if (digits.isEmpty()) {
                    paymentOrder.requiredChange = 0.0;
                } else {
                    paymentOrder.requiredChange = Double.parseDouble(digits);
                }
            }
        });
    }

    @Override
    public final void hideChangeForm() {
        mChangeContainer.setVisibility(View.GONE);
        // The keyboard is hidden using the focused view's window token; if nothing has focus it is
        // left as it is.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void showSelectedMethod(Long methodId) {
        // The payment-method row whose id equals methodId becomes selected and all others are
        // deselected. Only rows whose state actually changes are notified.
        for (int i = 0; i < adapter.items.size(); i++) {
            PaymentMethodAdapter.PaymentMethodItem item = adapter.items.get(i);
            if (item != null && item instanceof PaymentMethodAdapter.PaymentItem) {
                PaymentMethodAdapter.PaymentItem paymentItem = (PaymentMethodAdapter.PaymentItem) item;
                // Ids are compared as strings, so a methodId of 7 matches an item whose id is "7";
                // a null methodId becomes "null".
                if (paymentItem.id.equals(String.valueOf(methodId))) {
                    if (!paymentItem.isSelected()) {
                        paymentItem.setSelected(true);
                        adapter.notifyItemChanged(i);
                    }
                } else if (paymentItem.isSelected()) {
                    paymentItem.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public final void setVoucherCode(String voucher) {
        mVoucherCode = voucher;
    }

    @Override
    public final void showAmount(double amount) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        numberFormat.setCurrency(Currency.getInstance(getActivity().getString(R.string.currency)));
        // The total is kept both as a number for analytics and as formatted text, and both are
        // saved with the instance state.
        mTotalPrice = amount;
        mTotal = numberFormat.format(amount);
        mTotalView.setText(mTotal);
    }

    @Override
    public final void showDescription(Spanned spanned) {
        // The dialog cannot be cancelled, so only the OK button closes it.
        new AlertDialog.Builder((AppCompatActivity) getActivity())
                .setMessage(spanned)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public final void showPaymentForm(OnlinePaymentFormData formData) {

    }

    @Override
    public final void showCheckoutDone(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
        // The purchase is tracked on every call, including each rebuild that onStart triggers
        // after recreation.
        analytics.trackPurchase(mTotalPrice.doubleValue(), mVoucherCode);
        // Saved with the instance state so onStart() can rebuild this dialog after recreation.
        mShowingCheckoutDone = true;

        // Locks the screen to portrait while the dialog is showing.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        CheckoutDoneDialogBuilder checkoutDoneDialogBuilder = new CheckoutDoneDialogBuilder(
                getActivity(),
                viewInfo
        );

        // Confirming closes the dialog, notifies the presenter and opens the active store, whose
        // id is read from the store_id preference with 0 as the default.
        checkoutDoneDialogBuilder.listener = (dialog) -> {
            dialog.dismiss();
            ((PaymentMethodsPresenter) presenter).onCheckoutConfirmed();
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            AppPreferences.getInstance();
            startActivity(IntentsFactory.openActiveStore(activity, AppPreferences.getLong("store_id", Long.valueOf(0L))));
        };

        // The holder is kept so onDestroy can dismiss this dialog.
        dialogHolder = checkoutDoneDialogBuilder.build();
        dialogHolder.dialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is closed here, but mShowingCheckoutDone stays true, so onStart() requests fresh
        // view info and shows it again.
        if (dialogHolder != null && dialogHolder.dialog != null) {
            dialogHolder.dialog.dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The presenter supplies fresh view info to the subscriber, which runs showCheckoutDone
        // again and rebuilds the dialog.
        if (mShowingCheckoutDone) {
            ((PaymentMethodsPresenter) presenter).requestViewInfo(new OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
                @Override
                public void onNext(CheckoutDoneDialogBuilder.ViewInfo viewInfo) {
                    showCheckoutDone(viewInfo);
                }
            });
        }
    }

}
