/*
 * Click handler for one cart row: on click it asks the fragment's ReviewOrderPresenter to run the
 * action that ReviewOrderPresenter$$Lambda$13 builds for this item, once the store is loaded.
 * Instances come only from create, which pairs a fragment with its item.
 */
package com.ellenia.direto.fragments;

import android.view.View;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.presenters.ReviewOrderPresenter;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$13;

final class CartItemClickListener implements View.OnClickListener {
  private final ReviewOrderFragment fragment;
  private final CartItemModel item;

  private CartItemClickListener(ReviewOrderFragment fragment, CartItemModel item) {
    this.fragment = fragment;
    this.item = item;
  }

  public static View.OnClickListener create(ReviewOrderFragment fragment, CartItemModel item) {
    return new CartItemClickListener(fragment, item);
  }

  @Override
  public final void onClick(View v) {
    // The presenter is read from the fragment at click time, not at creation, so the click uses
    // whatever presenter the fragment holds when it is tapped.
    ReviewOrderPresenter presenter = (ReviewOrderPresenter) fragment.presenter;
    presenter.whenStoreLoaded(ReviewOrderPresenter$$Lambda$13.lambdaFactory$(presenter, item));
  }
}
