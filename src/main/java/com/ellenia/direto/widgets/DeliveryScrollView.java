/*
 * setScrollListener stores one listener at a time. The overridden onScrollChanged lets ScrollView
 * handle the change first and then calls that listener, if one is set.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener the new vertical scroll position on every scroll change.
 */
public class DeliveryScrollView extends ScrollView {
    /**
     * Null until set; setting null again stops the callbacks, and a new listener replaces the old
     * one.
     */
    private ScrollListener scrollListener;

    public interface ScrollListener {
        void onScrollChanged(int y);
    }

    public DeliveryScrollView(Context context) {
        super(context);
    }

    public DeliveryScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliveryScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Only t, the new top offset, is passed on; the horizontal and previous offsets are
            // dropped.
            scrollListener.onScrollChanged(t);
        }
    }
}
