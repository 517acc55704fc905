/*
 * Item animator that skips change animations involving ItemAmountViewHolder rows and keeps
 * DefaultItemAnimator's behaviour for every other holder. Both animateChange overloads apply the
 * same test, so the rule holds whichever path RecyclerView takes.
 */
package com.ellenia.direto.widgets;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.ellenia.direto.holders.options.ItemAmountViewHolder;

public class DeliveryItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean animateChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        if((viewHolder instanceof ItemAmountViewHolder) || (newHolder instanceof ItemAmountViewHolder)) {
            // Both views are set fully opaque and both holders are reported finished at once, so
            // the change shows with no cross-fade.
            ViewCompat.setAlpha(newHolder.itemView, 1.0F);
            ViewCompat.setAlpha(viewHolder.itemView, 1.0F);

            dispatchAnimationFinished(newHolder);
            dispatchAnimationFinished(viewHolder);
            return true;
        }

        return super.animateChange(viewHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // Same short-circuit for the ItemHolderInfo form; it is enough for either holder to be an
        // ItemAmountViewHolder.
        if((oldHolder instanceof ItemAmountViewHolder) || (newHolder instanceof ItemAmountViewHolder)) {
            ViewCompat.setAlpha(newHolder.itemView, 1.0F);
            ViewCompat.setAlpha(oldHolder.itemView, 1.0F);

            dispatchAnimationFinished(newHolder);
            dispatchAnimationFinished(oldHolder);
            return true;
        }

        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }
}
