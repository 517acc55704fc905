/*
 * RecyclerView that can paint a fading_edge drawable across its bottom strip, on top of the list
 * content. The strip height is read from the view's attributes; a height of 0, or no attributes at
 * all, leaves the fade off and loads no drawable.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ellenia.direto.R;

public class DeliveryRecyclerView extends RecyclerView {
    private Drawable fadeDrawable;
    private int fadeHeight;
    private boolean fadeEnabled;

    public DeliveryRecyclerView(Context context) {
        this(context, null);
    }

    public DeliveryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DeliveryRecyclerView, defStyleAttr, 0);
            // Index 0 is the first attribute of the DeliveryRecyclerView styleable, and the
            // default of 0 turns the fade off.
            fadeHeight = ta.getDimensionPixelSize(0, 0);
            ta.recycle();
        }

        if (fadeHeight != 0) {
            fadeEnabled = true;
            fadeDrawable = ContextCompat.getDrawable(getContext(), com.ellenia.tendaDoChurrasco.R.drawable.fading_edge);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        // Drawing after super puts the strip over the children. Example: height 800 and fadeHeight
        // 48 move the canvas to y 752 and draw a width × 48 rectangle; save and restore keep the
        // translation out of later drawing.
        super.onDrawForeground(canvas);
        if (fadeEnabled) {
            canvas.save();
            canvas.translate(0F, getHeight() - fadeHeight);
            fadeDrawable.setBounds(0, 0, getWidth(), fadeHeight);
            fadeDrawable.draw(canvas);
            canvas.restore();
        }
    }
}
