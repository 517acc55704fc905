package com.lorlatia.aligned;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

/**
 * A text view that allows to adjust line height to a fixed value and/or first baseline and last descent offset.
 * <p/>
 * You can use the following attrs:
 * <ul>
 * <li><code>leading</code> — set line height absolutely, e.g. <code>40dp</code></li>
 * <li><code>firstLineLeading</code> — set the distance from the top of the view to the baseline of the first line
 * absolutely; defaults to <code>leading</code></li>
 * <li><code>lastLineDescent</code> — set the distance between baseline of the last line and bottom of the view</li>
 * </ul>
 * Note that setting first/last line metrics in XML will disable font padding (equivalent to
 * <code>android:includeFontPadding="false"</code>).
 */
public class TextView extends android.widget.TextView {

    /**
     * True when any of the three metrics is non-zero; onMeasure and the setters reapply the
     * metrics only while it is set.
     */
    private boolean metricsAdjusted;
    private int leading;
    private int firstLineLeading;
    private int lastLineDescent;

    public TextView(Context context) {
        super(context);

        metricsAdjusted = false;
        leading = 0;
        firstLineLeading = 0;
        lastLineDescent = 0;
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        metricsAdjusted = false;
        readStyleAttributes(context, attrs, 0, 0);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        metricsAdjusted = false;
        readStyleAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        metricsAdjusted = false;
        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Read attributes from XML
     */
    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextView, defStyleAttr, defStyleRes);
        try {
            leading = a.getDimensionPixelSize(R.styleable.TextView_leading, 0);
            // Defaults to leading, so setting only leading in XML also sets the first baseline and
            // turns font padding off below.
            firstLineLeading = a.getDimensionPixelSize(R.styleable.TextView_firstLineLeading, leading);
            lastLineDescent = a.getDimensionPixelSize(R.styleable.TextView_lastLineDescent, 0);

        } finally {
            a.recycle();
        }
        // The leading-only branch is reached only when firstLineLeading is explicitly 0 in XML.
        // Font padding is turned off only here, from XML.
        if (firstLineLeading != 0 || lastLineDescent != 0) {
            setIncludeFontPadding(false);
            metricsAdjusted = true;
        } else if (leading != 0) {
            metricsAdjusted = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reapplied before every measure because the spacing and padding depend on the paint's
        // current font metrics, such as text size.
        if (metricsAdjusted) {
            applyLineMetrics();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @return Line height in pixels
     */
    public int getLeading() {
        return leading;
    }

    /**
     * Set line height
     *
     * @param leading Line height in pixels
     */
    public void setLeading(int leading) {
        if (this.leading != leading) {
            this.leading = leading;
            updateAdjustFlag();
            if (metricsAdjusted) {
                applyLineMetrics();
            }
            invalidate();
        }
    }

    /**
     * @return The first line leading in pixels
     */
    public int getFirstLineLeading() {
        return firstLineLeading;
    }

    /**
     * Set the first line leading
     *
     * @param firstLineLeading First line leading in pixels
     */
    public void setFirstLineLeading(int firstLineLeading) {
        if (this.firstLineLeading != firstLineLeading) {
            this.firstLineLeading = firstLineLeading;
            updateAdjustFlag();
            if (metricsAdjusted) {
                applyLineMetrics();
            }
            invalidate();
        }
    }

    /**
     * @return The last line descent in pixels
     */
    public int getLastLineDescent() {
        return lastLineDescent;
    }

    /**
     * Set the distance from the last line baseline to the bottom of the view
     *
     * @param lastLineDescent Last line descent in pixels
     */
    public void setLastLineDescent(int lastLineDescent) {
        if (this.lastLineDescent != lastLineDescent) {
            this.lastLineDescent = lastLineDescent;
            updateAdjustFlag();
            if (metricsAdjusted) {
                applyLineMetrics();
            }
            invalidate();
        }
    }

    /**
     * Updates whether or not it needs to adjust line metrics at all
     */
    private void updateAdjustFlag() {
        // With all three back at 0, the flag clears and the last applied spacing and padding stay
        // in place.
        metricsAdjusted = leading != 0 || lastLineDescent != 0 || firstLineLeading != 0;
    }

    /**
     * Apply actual changes to line metrics specified through {@link #leading}, {@link #lastLineDescent} and
     * {@link #firstLineLeading}
     */
    private void applyLineMetrics() {
        Paint.FontMetricsInt metricsInt = getPaint().getFontMetricsInt();

        if (leading != 0) {
            // Ascent is negative, so descent - ascent is the natural line height. Example: leading
            // 40, ascent -30, descent 8 gives extra spacing 2.
            setLineSpacing(leading - (metricsInt.descent - metricsInt.ascent), 1);
        }

        // A zero value keeps the current top padding. Example: firstLineLeading 40, ascent -30
        // gives top padding 10, placing the first baseline 40px down.
        final int topPadding = firstLineLeading != 0 ? firstLineLeading + metricsInt.ascent : getPaddingTop();
        // Example: lastLineDescent 12, descent 8 gives bottom padding 4. This replaces any padding
        // set in XML.
        final int bottomPadding = lastLineDescent != 0 ? lastLineDescent - metricsInt.descent : getPaddingBottom();

        setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
    }

}
