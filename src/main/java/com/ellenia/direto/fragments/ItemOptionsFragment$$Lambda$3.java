/*
 * Action that applies one color string to an ItemOptionsAdapter: it sets the adapter's gray color
 * and its header's color value, then redraws the header row. Color.parseColor runs on each call
 * and throws IllegalArgumentException for a string it cannot parse.
 */
package com.ellenia.direto.fragments;

import android.graphics.Color;

import com.ellenia.direto.adapters.ItemOptionsAdapter;

import rx.functions.Action1;

public final class ItemOptionsFragment$$Lambda$3 implements Action1 {
    private final String color;

    private ItemOptionsFragment$$Lambda$3(String color) {
        this.color = color;
    }

    public static Action1 create(String color) {
        return new ItemOptionsFragment$$Lambda$3(color);
    }

    @Override
    public final void call(Object obj) {
        // The raw Action1 receives an Object, so the argument must be an ItemOptionsAdapter or the
        // cast fails.
        ItemOptionsAdapter itemOptionsAdapter = (ItemOptionsAdapter) obj;
        itemOptionsAdapter.grayColor = Color.parseColor(this.color);
        itemOptionsAdapter.header.colorValue = Color.parseColor(this.color);
        itemOptionsAdapter.notifyItemChanged(itemOptionsAdapter.rows.indexOf(itemOptionsAdapter.header));
    }
}
