/*
 * RelativeLayout with an optional maximum width read from its styleable attributes. readAttributes
 * runs after each constructor's super call; maxWidth stays 0 when no attributes are given, and 0
 * means no limit. onMeasure measures once normally, and measures again under an AT_MOST cap only
 * if the first result is too wide.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ellenia.direto.R;

public class DeliveryRelativeLayout extends RelativeLayout {
    private int maxWidth;

    public DeliveryRelativeLayout(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public DeliveryRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public DeliveryRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public DeliveryRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DeliveryRelativeLayout, defStyleAttr, defStyleRes);
            maxWidth = ta.getDimensionPixelSize(0, 0);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (getMeasuredWidth() > maxWidth) {
                // Example: with maxWidth 600 px and an exact 1080 px spec, the first pass measures
                // 1080, which is over 600, so the layout is measured again with at most 600. A 400
                // px first result is kept as is. The height spec passes through unchanged.
                super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
            }
        }
    }
}
