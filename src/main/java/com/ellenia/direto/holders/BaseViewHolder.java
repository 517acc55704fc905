/*
 * Base RecyclerView holder: subclasses render an item in bind, and reset does nothing unless
 * overridden.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void reset() {
        // Blank
    }

    public abstract void bind(T item);
}
