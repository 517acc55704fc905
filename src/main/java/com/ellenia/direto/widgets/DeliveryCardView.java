/*
 * CardView whose left and right margins are reset from the card_margin_horizontal dimension on
 * every layout pass, replacing any margins the parent layout set.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ellenia.tendaDoChurrasco.R;

/**
 * Card view with horizontal margins taken from resources
 */
public class DeliveryCardView extends CardView {

    public DeliveryCardView(Context context) {
        this(context, null, 0);
    }

    public DeliveryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Compat padding makes CardView reserve room for its shadow inside the view's bounds on
        // every API level.
        setUseCompatPadding(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Margins are set here rather than in the constructor, because layout params are only
        // assigned once the view is added to a parent. The cast requires params extending
        // MarginLayoutParams; anything else throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.card_margin_horizontal);
        params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.card_margin_horizontal);
        setLayoutParams(params);
        super.onLayout(changed, left, top, right, bottom);
    }
}
