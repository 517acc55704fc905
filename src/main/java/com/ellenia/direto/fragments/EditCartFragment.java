/*
 * In setupDialog, the sheet inflates the cart layout, attaches an EditCartAdapter to a vertical
 * RecyclerView and looks up the store by the store_id preference in the fragment's Realm. It fills
 * the adapter from the store's cart once that store is loaded, and a global-layout listener then
 * caps the list height. setupDialog relies on realm having been opened in onCreate, and the store
 * field it sets is later read by RemoveCartItemRunnable. A result for request code 2 hands work to
 * the parent's presenter and dismisses the sheet.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ellenia.direto.adapters.EditCartAdapter;
import com.ellenia.direto.adapters.EditCartAdapter$$Lambda$1;
import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.presenters.ReviewOrderPresenter;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$14;
import com.ellenia.direto.utils.ViewTreeObserverUtil;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

import timber.log.Timber;

/**
 * Bottom sheet listing the current store's cart items. It owns one Realm instance, opened in
 * onCreate(Bundle) and closed in onDestroy().
 */
public class EditCartFragment extends BottomSheetDialogFragment {
  EditCartAdapter adapter;
  StoreModel store;
  private RecyclerView recyclerView;
  private Realm realm;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    realm = Realm.getDefaultInstance();
  }

  @Override public final void onDestroy() {
    // The null and isClosed checks skip the close when there is no open instance to release.
    if (realm != null && !realm.isClosed()) realm.close();
    super.onDestroy();
  }

  @Override public final void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.bottom_sheet_cart, null);
    dialog.setContentView(contentView);

    adapter = new EditCartAdapter(this);
    recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    AppPreferences preferences = AppPreferences.getInstance();
    // A missing store_id falls back to 0L; runWhenStoreReady dereferences store at once, so this
    // lookup must return an object.
    store = StoreModel.findById(realm, preferences.getLong("store_id", 0L));
    // The adapter is filled only when the store is ready and isAdded() is true; otherwise the list stays
    // empty.
    runWhenStoreReady(() -> {
            // The callback may run later from a Realm change listener, when the fragment can
            // already be detached; isAdded() guards the getString call and the adapter update.
            if (isAdded())
            {
                RealmList list = store.getCart().getCartItems();
                NumberFormat.getCurrencyInstance(Locale.getDefault())
                        .setCurrency(Currency.getInstance(adapter.fragment.getString(R.string.currency)));
                // Each cart item goes through the function from
                // EditCartAdapter$$Lambda$1.create(adapter), the emitted items are gathered into
                // one list, and the call blocks until that list is ready. An empty cart still
                // yields an empty list, so the new ArrayList default is used only if nothing is
                // emitted at all.
                adapter.items = (List) BlockingObservable.from(Observable.from(list).flatMap(EditCartAdapter$$Lambda$1.create(adapter))
                        .lift(OperatorToObservableList.instance())).firstOrDefault(new ArrayList());
                adapter.notifyDataSetChanged();
            }
    });

    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener is removed only once the list has a nonzero height, so zero-height layout
        // passes leave it registered until a real measurement happens.
        if (recyclerView.getHeight() > 0) ViewTreeObserverUtil.removeOnGlobalLayoutListener(recyclerView, this);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int screenHeight = size.y;
        int action_bar_height = getResources().getDimensionPixelSize(R.dimen.store_toolbar_height);

        // Keep the sheet from growing taller than the screen minus the toolbar
        if (recyclerView.getHeight() > (screenHeight - action_bar_height)) {
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(recyclerView.getLayoutParams());
          // Example: a 1920 px screen with a 168 px toolbar caps the list at 1752 px, so a 2000 px
          // list is shrunk to that and a 1500 px list is left as it is.
          params.height = screenHeight - action_bar_height;
          recyclerView.setLayoutParams(params);
        }
      }
    });
  }

  public final void runWhenStoreReady(Runnable runnable) {
    // When the store is already loaded and valid, the runnable runs at once on this thread;
    // otherwise it waits for a change notification.
    if (store.isLoaded() && store.isValid()) {
      runnable.run();
    } else {
      store.addChangeListener(new RealmChangeListener() {
        @Override public final void onChange(Object element) {
          StoreModel updatedStore = (StoreModel) element;
          // The listener stays registered through invalid notifications and logs each one. On the
          // first valid one it removes itself, swaps in the updated store and runs the runnable
          // once.
          if (updatedStore.isValid()) {
            store.removeChangeListener(this);
            store = updatedStore;
            runnable.run();
          } else {
            Timber.e(new Throwable(), "Cannot find store in local database");
          }
        }
      });
    }
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Request code 2: a result other than OK is ignored. On OK, dismiss() is called even when the
      // parent is not a ReviewOrderFragment.
      case 2:
        if (resultCode != Activity.RESULT_OK) break;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReviewOrderFragment) {
          ReviewOrderFragment fragment = (ReviewOrderFragment) parentFragment;
          // The cast assumes the parent's presenter is a ReviewOrderPresenter.
          ReviewOrderPresenter presenter = (ReviewOrderPresenter) fragment.presenter;
          presenter.whenStoreReady(ReviewOrderPresenter$$Lambda$14.lambdaFactory$(presenter));
          fragment.showMessage(fragment.getResources().getString(R.string.cart_item_edited));
        } else {
          Timber.e(new Throwable(), "User tried to delete an item, but parent fragment was not ReviewOrderFragment");
        }
        dismiss();
        break;
    }
  }
}
