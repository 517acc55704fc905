/*
 * Dismiss handler for a review-order dialog that stops the presenter's address subscription and
 * marks the presenter as needing a refresh.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

import com.ellenia.direto.presenters.ReviewOrderPresenter;

public final class DismissPresenterListener implements DialogInterface.OnDismissListener {
  private final ReviewOrderFragment fragment;

  private DismissPresenterListener(ReviewOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnDismissListener create(ReviewOrderFragment fragment) {
    return new DismissPresenterListener(fragment);
  }

  // Cancels the presenter's running subscription when the dialog goes away.
  @Override
  public final void onDismiss(DialogInterface dialog) {
    ReviewOrderPresenter presenter = (ReviewOrderPresenter) fragment.presenter;
    // Unsubscribe is skipped when no subscription exists or when it has already finished.
    if (presenter.addressSubscription != null && !presenter.addressSubscription.isUnsubscribed()) {
      presenter.addressSubscription.unsubscribe();
    }
    // Set on every dismiss, whether or not a subscription was running;
    // ReviewOrderFragment.submitOrder sets it back to false before it submits.
    presenter.pendingRefresh = true;
  }
}
