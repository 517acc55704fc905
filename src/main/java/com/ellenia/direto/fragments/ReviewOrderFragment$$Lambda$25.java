/*
 * A click listener holding a fragment and one cart item. On click it hands the presenter's
 * whenStoreLoaded a task built by ReviewOrderPresenter$$Lambda$13 from that presenter and the
 * item.
 */
package com.ellenia.direto.fragments;

import android.view.View;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.presenters.ReviewOrderPresenter;
import com.ellenia.direto.presenters.ReviewOrderPresenter$$Lambda$13;

/**
 * Undo of a removed cart item: puts the captured item back in the cart once the store is loaded.
 */
public final class ReviewOrderFragment$$Lambda$25 implements View.OnClickListener {
    private final ReviewOrderFragment arg$1;
    private final CartItemModel arg$2;

    private ReviewOrderFragment$$Lambda$25(ReviewOrderFragment fragment, CartItemModel item) {
        this.arg$1 = fragment;
        this.arg$2 = item;
    }

    public static View.OnClickListener create(ReviewOrderFragment fragment, CartItemModel item) {
        return new ReviewOrderFragment$$Lambda$25(fragment, item);
    }

    @Override
    public final void onClick(View v) {
        // The presenter is read at click time, not when the listener is built. The cast throws
        // ClassCastException if the presenter is not a ReviewOrderPresenter.
        ReviewOrderPresenter presenter = (ReviewOrderPresenter) arg$1.presenter;
        presenter.whenStoreLoaded(ReviewOrderPresenter$$Lambda$13.lambdaFactory$(presenter, arg$2));
    }
}
