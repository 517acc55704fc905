/*
 * Compound stepper view: it inflates a layout holding decrease and increase image buttons and a
 * number label, keeps an integer amount between min and max, and pushes (key, amount) pairs to
 * amountSubject when the user steps. Every change goes through refresh, which may clamp the
 * amount, turns a button's icon gray when its limit is reached, and rewrites the label. setAmount,
 * setMax and setMin re-clamp and redraw but do not publish; only increment and a decrease click
 * emit.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellenia.tendaDoChurrasco.R;

import rx.subjects.BehaviorSubject;

public class AmountButton extends FrameLayout {
    @BindView(R.id.decreaseButton)
    public AppCompatImageView mDecreaseButton;
    @BindView(R.id.increaseButton)
    public AppCompatImageView mIncreaseButton;
    @BindView(R.id.amountTextView)
    TextView mAmountTextView;
    public String key;
    public boolean readOnly = false;
    int amount = 0;
    int max = 1;
    int min = 0;
    /**
     * A BehaviorSubject replays the latest pair to each new subscriber; the pair's key is whatever
     * key holds at publish time.
     */
    public BehaviorSubject<Pair<String, Integer>> amountSubject = BehaviorSubject.create();

    public AmountButton(Context context) {
        this(context, null, 0);
    }

    public AmountButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with no parent returns the layout's own root, which is bound first and then
        // added as this view's only child.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_amount_button, null, false);
        ButterKnife.bind(this, root);

        if (getChildCount() > 0) {
            removeAllViews();
        }

        addView(root);

        // With the default fields this clamps 0 into [0, 1], so the decrease icon shows gray and
        // the increase icon green.
        refresh(true);
    }

    public void setMax(int max) {
        this.max = max;
        refresh(true);
    }

    public void setMin(int min) {
        this.min = min;
        refresh(true);
    }

    /**
     * refresh(false) skips clamping, so this can take amount above max. Unlike decrement it
     * ignores readOnly; the increase button click checks it.
     */
    public final void increment() {
        amount++;
        refresh(false);
        publishAmount();
    }

    @OnClick(R.id.increaseButton)
    public void onIncreaseButtonClick(View button) {
        if (!readOnly) {
            increment();
        }
    }

    @OnClick(R.id.decreaseButton)
    public void onDecreaseButtonClick(View view) {
        // readOnly blocks decrements here, as it blocks increase button clicks.
        if (!readOnly) {
            // Stepping below min is undone by the clamp: at amount 0 and min 0 it goes to -1 and
            // back to 0, and (key, 0) is still published.
            amount--;
            refresh(true);
            publishAmount();
        }
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
        refresh(true);
    }

    private void refresh(boolean checkLimit) {
        // Max is applied before min, so if min exceeds max the amount ends at min; e.g. max 1, min
        // 3 and amount 5 give 1, then 3.
        if (checkLimit) {
            amount = amount > max ? max : amount;
            amount = amount < min ? min : amount;
        }

        if (amount >= max) {
            mIncreaseButton.setImageResource(R.drawable.ic_increment_gray);
        } else {
            mIncreaseButton.setImageResource(R.drawable.ic_increment_green);
        }

        if (amount <= min) {
            mDecreaseButton.setImageResource(R.drawable.ic_decrement_gray);
        } else {
            mDecreaseButton.setImageResource(R.drawable.ic_decrement_red);
        }

        mAmountTextView.setText(String.valueOf(amount));
    }

    private void publishAmount() {
        // Publishing runs after refresh, so a decrease emits the clamped value and an increment
        // emits the unclamped one.
        amountSubject.onNext(new Pair<>(key, amount));
    }
}
