/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item's start at the start of the
 * list, shifted by a fixed pixel offset.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

    private final int offset;

    public SnappingLinearLayoutManager( Context context, int orientation,  boolean reverseLayout,  @DimenRes int offset) {
        super   (context, orientation, reverseLayout);
        // The dimension resource id is resolved to pixels once, so the stored value is in pixels
        // and is not the resource id.
        this.offset = context.getResources().getDimensionPixelSize(offset);
    }

    /**
     * Class created to set the items to the top of recyclerview.
     */
    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller( Context context) {
            super(context);
        }

        @Override
        public final PointF computeScrollVectorForPosition(final int targetPosition) {
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The base distance aligns the item start with the box start, and the offset is added
            // on top. Example: an item at 300 px with the box start at 0 gives -300; adding an
            // offset of 16 gives -284, so the item stops 16 px below the top.
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + SnappingLinearLayoutManager.this.offset;
        }

        @Override
        protected final int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView aRecyclerView, RecyclerView.State state, int aPosition) {

        // A new scroller is built for each call, and state is not consulted.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(
                aRecyclerView.getContext());
        smoothScroller.setTargetPosition(aPosition);
        startSmoothScroll(smoothScroller);
    }

}
