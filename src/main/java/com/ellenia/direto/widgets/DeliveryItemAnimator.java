package com.ellenia.direto.widgets;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.ellenia.direto.holders.options.ItemAmountViewHolder;

public class DeliveryItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean a(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        if((viewHolder instanceof ItemAmountViewHolder) || (newHolder instanceof ItemAmountViewHolder)) {
            ViewCompat.c(newHolder.a, 1.0F);
            ViewCompat.c(viewHolder.a, 1.0F);

            h(newHolder);
            h(viewHolder);
            return true;
        }

        return super.a(viewHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean a(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        if((oldHolder instanceof ItemAmountViewHolder) || (newHolder instanceof ItemAmountViewHolder)) {
            ViewCompat.c(newHolder.a, 1.0F);
            ViewCompat.c(oldHolder.a, 1.0F);

            h(newHolder);
            h(oldHolder);
            return true;
        }

        return super.a(oldHolder, newHolder, preInfo, postInfo);
    }
}
