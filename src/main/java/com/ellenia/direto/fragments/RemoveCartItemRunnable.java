/*
 * Works on the cart of EditCartFragment.store, so it needs that field to have been set by the
 * fragment's setupDialog. For the matching item it defers work to the parent ReviewOrderFragment's
 * presenter through whenStoreLoaded and PutRemovedItemInCartRunnable. It then offers an undo
 * snackbar bound to that item and dismisses the sheet.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ellenia.direto.adapters.EditCartAdapter;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.presenters.PutRemovedItemInCartRunnable;
import com.ellenia.direto.presenters.ReviewOrderPresenter;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.RealmList;

import java.util.Iterator;

import timber.log.Timber;

/**
 * Removes the first cart item whose id matches item.cartItemId and shows an undo snackbar. If no
 * item matches, nothing happens and dismiss() is not called.
 */
public final class RemoveCartItemRunnable implements Runnable {
  private final EditCartFragment fragment;
  private final EditCartAdapter.EditCartItem item;

  private RemoveCartItemRunnable(EditCartFragment fragment, EditCartAdapter.EditCartItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  public static Runnable create(EditCartFragment fragment, EditCartAdapter.EditCartItem item) {
    return new RemoveCartItemRunnable(fragment, item);
  }

  @Override
  public final void run() {
    RealmList<CartItemModel> items = fragment.store.getCart().getCartItems();
    for (final Iterator<CartItemModel> iterator = items.iterator(); iterator.hasNext(); ) {
      final CartItemModel cartItemModel = iterator.next();
      // getId() is compared with equals, so it must be non-null. Only the first match is handled
      // because the loop breaks after it, which leaves any later duplicates untouched.
      if (cartItemModel.getId().equals(item.cartItemId)) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof ReviewOrderFragment) {
          ReviewOrderFragment reviewOrderFragment = (ReviewOrderFragment) parentFragment;
          ReviewOrderPresenter presenter = (ReviewOrderPresenter) reviewOrderFragment.presenter;
          // The iterator is handed over still positioned on the matched element, and the loop
          // breaks right after, so it is never advanced again here.
          presenter.whenStoreLoaded(PutRemovedItemInCartRunnable.create(presenter, iterator, cartItemModel));
          String message = reviewOrderFragment.getResources().getString(R.string.cart_item_removed);
          View.OnClickListener undoListener = ReviewOrderFragment$$Lambda$25.create(reviewOrderFragment, cartItemModel);
          // An empty cart_item_removed string skips the snackbar, and with it the undo action,
          // while the other steps still happen.
          if (!message.isEmpty()) {
            Snackbar.make(reviewOrderFragment.mCoordinator, message, Snackbar.LENGTH_LONG).setAction(R.string.undo, undoListener).show();
          }
        } else {
          Timber.e(new Throwable(), "User tried to delete an item, but parent fragment was not ReviewOrderFragment");
        }
        // Dismissal follows any match, whether or not the parent was a ReviewOrderFragment.
        fragment.dismiss();
        break;
      }
    }
  }
}
