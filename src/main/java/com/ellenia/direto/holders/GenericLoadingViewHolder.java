package com.ellenia.direto.holders;

import android.view.View;

/**
 * The item_loading row: a progress bar and a label, nothing to fill from the item.
 */
public class GenericLoadingViewHolder<T> extends BaseViewHolder<T> {

    public GenericLoadingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(T item) {
        // Nothing to bind
    }
}
