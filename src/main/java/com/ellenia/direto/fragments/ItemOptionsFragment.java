/*
 * Screen for choosing an item's options and adding it to the cart, paired with an
 * ItemOptionsPresenter. The item comes from saved state, the arguments, or the presenter when only
 * a cart item id is given. It flows through itemSubject to showItem once setupViews subscribes.
 * showItem builds a new ItemOptionsAdapter and publishes it on adapterSubject, so showQuantity
 * reaches it whenever it exists. The remaining public methods update rows, total, button and
 * navigation for callers.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.adapters.ItemOptionsAdapter$$Lambda$1;
import com.ellenia.direto.adapters.ItemOptionsAdapter$$Lambda$2;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.presenters.ItemOptionsPresenter;
import com.ellenia.direto.presenters.ItemOptionsPresenter$$Lambda$39;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.SnappingLinearLayoutManager;
import com.ellenia.direto.widgets.DeliveryItemAnimator;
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
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class ItemOptionsFragment extends BaseFragment {

  /**
   * Replaced on each showItem call; null before the first item is shown, which scrollToProperty
   * checks.
   */
  private ItemOptionsAdapter adapter;
  /**
   * A BehaviorSubject replays the latest item, so an item set in onCreate still reaches the
   * subscription made later in setupViews.
   */
  private BehaviorSubject<Item> itemSubject;
  public BehaviorSubject<ItemOptionsAdapter> adapterSubject;
  private LinearLayoutManager layoutManager;
  private Analytics analytics;

  @State boolean isLoading = false;
  /**
   * Starts at 0 and is redisplayed by showItem, so a restored total reappears with the new
   * adapter.
   */
  @State protected Double mTotalItemPrice = 0D;
  @State protected Item mItem;

  @BindView(R.id.total) TextView mTotalTextView;
  @BindView(R.id.finish_button) Button mAddToCartButton;
  @BindView(R.id.container) View mContainer;
  @BindView(R.id.loading) View mLoading;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.coordinatorLayout) View mCoordinator;
  @BindView(R.id.toolbar) public Toolbar mToolBar;

  /**
   * Set from outside this class; setupViews passes it to ColorUtil.parseColorSafe.
   */
  public String toolbarColor;

  @Override public final void onCreate(Bundle args) {

    // Both subjects exist before any path below can call setItem or showQuantity.
    itemSubject = BehaviorSubject.create();
    adapterSubject = BehaviorSubject.create();

    super.onCreate(args);

    Item item = getArgumentsSafe().getParcelable("item");
    // Bundle.getLong gives 0 for a missing key, so 0 means there is no cart item to edit.
    Long item_to_edit = getArgumentsSafe().getLong("cart_item_to_edit");

    // Order of preference is mItem, then the item argument, then the cart item id; with none of
    // them the activity is closed.
    if (mItem != null) {
      setItem(mItem);
    } else if (item != null) {
      setItem(item);
    } else if (item_to_edit != 0) {
      // Get the item associated with the cart_item provided
      ItemOptionsPresenter presenter = (ItemOptionsPresenter) this.presenter;
      // The lookup waits until the presenter reports its store ready.
      presenter.whenStoreReady(ItemOptionsPresenter$$Lambda$39.create(presenter, item_to_edit));
    } else {
      Timber.e(new Throwable(), "Item was not passed");
      getActivity().finish();
      // Returning here skips creating analytics, which only showItem and addToCartAndFinish use.
      return;
    }

    analytics = Analytics.create(getActivity());
  }

  /**
   * With no arguments an empty Bundle is returned, so lookups yield null and 0 and onCreate
   * reaches its error branch unless mItem is set.
   */
  private Bundle getArgumentsSafe() {
    Bundle bundle;
    if (getArguments() == null) {
      Timber.e(new Throwable(), "getArguments() returning null");
      bundle = new Bundle();
    } else {
      bundle = getArguments();
    }
    return bundle;
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_item_options, container, false);
  }

  @Override protected final BasePresenter createPresenter() {
    return new ItemOptionsPresenter();
  }

  @Override protected final View getAnchorView() {
    return mCoordinator;
  }

  @Override protected final void setupViews() {

    mToolBar.setBackgroundColor(ColorUtil.parseColorSafe(toolbarColor));

    ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolBar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    // The button stays unclickable until showItem has an item to add.
    mAddToCartButton.setClickable(false);
    mAddToCartButton.setText(getResources().getString(R.string.add_to_cart));

    updateLoadingState();

    // The subscription replays the pending item, so showItem runs only after the views exist.
    itemSubject.subscribe(this::showItem);
  }

  final void showItem(Item item) {

    mItem = item;
    mAddToCartButton.setClickable(true);

    Analytics analytics = this.analytics;
    Bundle bundle = new Bundle();
    bundle.putString("item_id", String.valueOf(item.getItemId()));
    bundle.putString("item_name", item.getEncodedName());
    AppPreferences.getInstance();
    // item_category carries the saved store id, or 0 when none is stored.
    bundle.putString("item_category", String.valueOf(AppPreferences.getLong("store_id", Long.valueOf(0L))));
    analytics.firebaseAnalytics.logEvent("view_item", bundle);

    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mItem.getName());

    // A new adapter per item. adapterSubject keeps the latest, so showQuantity works before or
    // after this point.
    adapter = new ItemOptionsAdapter(this, mItem);
    adapterSubject.onNext(adapter);
    mRecyclerView.setAdapter(adapter);

    // Scroll offset for snapping comes from R.dimen.scroll_offset.
    layoutManager = new SnappingLinearLayoutManager(getActivity(), SnappingLinearLayoutManager.VERTICAL, false,
        R.dimen.scroll_offset);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setItemAnimator(new DeliveryItemAnimator());

    // Sets the total price to the total item price previously set
    showTotalPrice(mTotalItemPrice);
  }

  @Override public final void showProgress() {
    isLoading = true;
    updateLoadingState();
  }

  @Override public final void hideProgress() {
    isLoading = false;
    updateLoadingState();
  }

  /**
   * Ending a load fades the button in from fully transparent each time.
   */
  private void updateLoadingState() {
    if (isLoading) {
      mAddToCartButton.setVisibility(View.INVISIBLE);
      mLoading.setVisibility(View.VISIBLE);
    } else {
      mAddToCartButton.setVisibility(View.VISIBLE);
      mAddToCartButton.setAlpha(0F);
      mAddToCartButton.animate().alpha(1F).start();
      mLoading.setVisibility(View.GONE);
    }
  }

  @Override public final void showMessage(String msg) {
    Snackbar mSnackbar = Snackbar.make(mCoordinator, msg, Snackbar.LENGTH_LONG);
    mSnackbar.show();
  }

  /**
   * Rebuilds every row: header, amount row, the rows made from properties that pass the adapter's
   * filter, then a closing note.
   */
  public final void showProperties(List<Property> properties) {
    ItemOptionsAdapter adapter = this.adapter;
    int size = adapter.rows.size();
    adapter.rows.clear();
    adapter.notifyItemRangeRemoved(0, size);
    adapter.addHeader();
    adapter.addAmountRow();
    // BlockingObservable runs the chain synchronously; toList emits one list even for no
    // properties, so an empty input adds nothing.
    adapter.rows.addAll((List) BlockingObservable.from(Observable.from(properties).filter(ItemOptionsAdapter$$Lambda$1.create())
        .flatMap(ItemOptionsAdapter$$Lambda$2.create()).lift(OperatorToObservableList.instance())).firstOrDefault(new ArrayList()));
    // Example: with three property rows there are five rows now, so positions 0 to 4 are reported
    // inserted.
    adapter.notifyItemRangeInserted(0, adapter.rows.size());
    // A note row always closes the list
    adapter.rows.add(new ItemOptionsAdapter.Note());
    // Continuing the example, the note lands at position 5.
    adapter.notifyItemInserted(adapter.rows.size() - 1);
  }

  public final void showTotalPrice(Double total) {
    mTotalItemPrice = total;
    NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
    // Currency.getInstance needs an ISO 4217 code here; the number format follows the device
    // locale while the currency follows R.string.currency.
    formatter.setCurrency(Currency.getInstance(getString(R.string.currency)));

    mTotalTextView.setText(formatter.format(mTotalItemPrice));
  }

  @OnClick(R.id.finish_button) public void onClickAddToCart(View view) {
    ((ItemOptionsPresenter) presenter).addToCart();
  }

  public final void setAddToCartEnabled(boolean enabled) {
    // Only clickability changes; visibility is left to updateLoadingState.
    mAddToCartButton.setClickable(enabled);
  }

  /**
   * Logs add_to_cart with the current total, then finishes with RESULT_OK; fast skips the custom
   * exit animation.
   */
  public final void addToCartAndFinish(boolean fast) {

    Analytics analytics = this.analytics;
    double price = mTotalItemPrice;
    Bundle bundle = new Bundle();
    bundle.putString("item_id", String.valueOf(mItem.getItemId()));
    bundle.putString("item_name", mItem.getEncodedName());
    bundle.putString("item_category", "item");
    bundle.putDouble("price", price);
    bundle.putString("currency", analytics.context.getString(R.string.currency));
    analytics.firebaseAnalytics.logEvent("add_to_cart", bundle);

    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
    if (!fast) getActivity().overridePendingTransition(R.anim.nothing, R.anim.activity_go_to_cart);
  }

  public final void scrollToProperty(String propertyId) {
    if (adapter == null) return;

    // Finds the header row of the property with the given id
    int index = -1;
    for (int i = 0; i < adapter.rows.size(); i++) {
      ItemOptionsAdapter.AdapterItem row = adapter.rows.get(i);
      // View type 2 marks property header rows; the first with a matching id wins.
      if (row.getViewType() == 2 && ((ItemOptionsAdapter.PropertyHeader) row).property.getId().equals(propertyId)) {
        index = i;
        break;
      }
    }

    // No match leaves the scroll position untouched.
    if (index != -1) {
      mRecyclerView.smoothScrollToPosition(index);
    }
  }

  public final void showQuantity(final int quantity) {
    // Each call adds a subscription that is never removed, so every later adapter also receives
    // this quantity, applied in call order.
    adapterSubject.subscribe(itemAdapter -> {
      itemAdapter.initialAmount = quantity;
      // If the amount row is not in rows yet, only initialAmount is set.
      if (itemAdapter.rows.indexOf(itemAdapter.amountRow) >= 0) {
        itemAdapter.amountRow.amount = quantity;
        itemAdapter.notifyItemChanged(itemAdapter.rows.indexOf(itemAdapter.amountRow));
      }
    });
  }

  public final void setItem(Item item) {
    // The item goes both to the view side, through itemSubject, and to the presenter.
    itemSubject.onNext(item);
    ((ItemOptionsPresenter) presenter).setItem(item);
  }

  public final void showErrorAndClose(String error) {
    // Shows the error and closes the hosting activity.
    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    getActivity().finish();
  }
}
