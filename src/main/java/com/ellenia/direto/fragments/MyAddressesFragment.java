/*
 * Shows the user's saved addresses in a RecyclerView, or a not-logged-in panel with a login
 * button. mStep records which of the two is shown and mIsLoadingVisible whether a loading row is
 * in the list. Both survive recreation, and setupViews rebuilds the screen from them, reusing the
 * presenter's last addressesResponse for the list. Loading shows as adapter.loadingItem inside
 * adapter.items rather than as a separate view. After a login the addresses reload, either from
 * the login activity's result or from a "broadcast_login" local broadcast received while the
 * fragment is resumed.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.adapters.MyAddressAdapter;
import com.ellenia.direto.adapters.MyAddressAdapter$$Lambda$1;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.presenters.MyAddressesPresenter;
import com.ellenia.tendaDoChurrasco.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

public class MyAddressesFragment extends BaseFragment {

  /**
   * Stored through the Icepick state to tell setupViews which screen to rebuild.
   */
  protected enum CURRENT_STEP {
    NOT_LOGGED,
    ADDRESSES_LIST
  }

  /**
   * A new receiver is built in each onResume and unregistered in onPause.
   */
  private BroadcastReceiver loginStateReceiver;

  @BindView(R.id.my_addresses_container) View mContainer;
  @BindView(R.id.not_logged_container) View mNotLoggedContainer;
  @BindView(R.id.my_addresses_recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.my_addresses_empty_view) View mEmptyView;
  @BindView(R.id.empty_view_text) TextView mEmptyViewText;

  @State protected CURRENT_STEP mStep = CURRENT_STEP.NOT_LOGGED;
  @State protected boolean mIsLoadingVisible = false;

  private MyAddressAdapter adapter;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_addresses, container, false);
  }

  @Override
  protected final BasePresenter createPresenter() {
    return new MyAddressesPresenter();
  }

  // Reloads the addresses when a login is broadcast.
  @Override
  public final void onResume() {
    super.onResume();

    // The receiver exists only between onResume and onPause, so a login broadcast sent while the
    // fragment is paused does not reach it.
    IntentFilter filter = new IntentFilter();
    filter.addAction("broadcast_login");
    loginStateReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // A login broadcast reloads addresses only when isAdded() holds and a presenter exists.
        // Otherwise it is ignored.
        if (MyAddressesFragment.this.isAdded() && MyAddressesFragment.this.presenter != null) {
          ((MyAddressesPresenter) MyAddressesFragment.this.presenter).loadAddresses();
        }
      }
    };
    // LocalBroadcastManager delivers only broadcasts sent inside this app, such as the one from
    // LoginFragment.onLoginSucceeded.
    LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).registerReceiver(loginStateReceiver, filter);
  }

  @Override
  public final void onPause() {
    // The null check covers onPause() being reached without onResume() having registered the receiver.
    if(loginStateReceiver!=null) LocalBroadcastManager.getInstance((AppCompatActivity) getActivity()).unregisterReceiver(loginStateReceiver);
    super.onPause();
  }

  @Override
  protected final void setupViews() {

    // showProgress and hideProgress use adapter, so setupViews must run before either of them.
    adapter = new MyAddressAdapter(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager((AppCompatActivity) getActivity()));
    mRecyclerView.setAdapter(adapter);
    // The panel is hidden first, and only the NOT_LOGGED case below shows it again.
    hideNotLoggedContainer();

    // This restores the loading row to match the saved flag.
    if (mIsLoadingVisible) showProgress();
    else hideProgress();

    switch (mStep) {
      case NOT_LOGGED:
        showNotLoggedState();
        break;
      case ADDRESSES_LIST:
        MyAddressesPresenter addressesPresenter = (MyAddressesPresenter) presenter;
        // A missing response or a null address list both become an empty list, and an empty list
        // leads showAddresses to the empty view.
        showAddresses((addressesPresenter.addressesResponse == null) ? new ArrayList<>()
           : (addressesPresenter.addressesResponse.getData().getAddresses() == null) ? new ArrayList<>()
           : addressesPresenter.addressesResponse.getData().getAddresses());
        break;
    }

  }

  @Override
  public final void showProgress() {
    // The loading row is appended, and its position comes from indexOf, so the adapter is told
    // exactly where it went.
    mIsLoadingVisible = true;
    adapter.items.add(adapter.loadingItem);
    adapter.notifyItemInserted(adapter.items.indexOf(adapter.loadingItem));
  }

  @Override
  public final void hideProgress() {
    mIsLoadingVisible = false;
    // The index is read before removal so notifyItemRemoved gets the position the row had.
    int index = adapter.items.indexOf(adapter.loadingItem);
    adapter.items.remove(adapter.loadingItem);
    adapter.notifyItemRemoved(index);
  }

  @OnClick(R.id.login_button)
  public void onClickLogIn() {
    // The handler works on result.fragment, not the enclosing instance. Only RESULT_OK hides the
    // panel and reloads; any other result leaves the not-logged state as it is.
    startActivityObservable(IntentsFactory.openLogin((AppCompatActivity) getActivity())).doOnNext(result -> {
      MyAddressesFragment f = (MyAddressesFragment) result.fragment;
      if(result.resultCode == Activity.RESULT_OK) {
        f.hideNotLoggedContainer();
        ((MyAddressesPresenter)f.presenter).loadAddresses();
      }
    }).subscribe();
  }

  @Override
  public final void showMessage(String message) {
    Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
  }

  public final void showAddresses(List<Address> addresses) {
    // The step becomes ADDRESSES_LIST even for an empty list, so recreation rebuilds the list
    // state.
    mStep = CURRENT_STEP.ADDRESSES_LIST;

    // The empty case only shows the empty view, and items already in the adapter stay.
    if (addresses.isEmpty()) {
      mEmptyViewText.setText(getResources().getString(R.string.no_registered_addresses));
      mEmptyView.setVisibility(View.VISIBLE);
    }
    else {
      mEmptyView.setVisibility(View.GONE);
      // Replace the list: the header item first, then the mapped addresses.
      int size = adapter.items.size();
      // size is the old item count, read before clear() so that adapter.notifyItemRangeRemoved receives it.
      adapter.items.clear();
      adapter.notifyItemRangeRemoved(0, size);
      // The header takes position 0 and the addresses follow. With 3 addresses, 4 rows are
      // announced, at positions 0 to 3.
      adapter.items.add(adapter.headerItem);
      // Each Address is mapped through MyAddressAdapter$$Lambda$1 with flatMap, and the results
      // are gathered into one list and taken synchronously. If nothing is emitted, firstOrDefault
      // yields an empty list.
      adapter.items.addAll((List) BlockingObservable.from(Observable.from(addresses).flatMap(MyAddressAdapter$$Lambda$1.get())
         .lift(OperatorToObservableList.instance())).firstOrDefault(new ArrayList()));
      adapter.notifyItemRangeInserted(0, addresses.size() + 1);
    }

  }

  public final void showNotLoggedState() {
    // Only shows the panel and does not hide the list or the empty view.
    mStep = CURRENT_STEP.NOT_LOGGED;
    mNotLoggedContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Leaves mStep unchanged, so a later recreation still follows the step last set.
   */
  public final void hideNotLoggedContainer() {
    mNotLoggedContainer.setVisibility(View.GONE);
  }
}
