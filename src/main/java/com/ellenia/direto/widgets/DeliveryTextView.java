/*
 * TextView that, when its first styleable attribute is true, parses each text it is given as HTML
 * before display. The flag is read after the superclass constructor, which may already have set
 * text from XML, so readStyleAttributes sends the current text back through setText once the flag
 * is known.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import com.lorlatia.aligned.TextView;
import com.ellenia.direto.R;

public class DeliveryTextView extends TextView {
    /**
     * Field initializers run after super() returns, so this stays false while the superclass
     * constructor sets any initial text.
     */
    private boolean htmlEnabled = false;

    public DeliveryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public DeliveryTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readStyleAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public DeliveryTextView(Context context) {
        this(context, null, 0);
    }

    public DeliveryTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DeliveryTextView, defStyleAttr, defStyleRes);
        try {
            htmlEnabled = ta.getBoolean(0, false);
            if (htmlEnabled) {
                // Re-setting the text routes the string already held through the HTML branch of
                // setText below.
                setText(getText());
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setText throws.
            ta.recycle();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (htmlEnabled) {
            // toString drops any spans the incoming text carried; Html.fromHtml builds new spans
            // from the markup.
            super.setText(Html.fromHtml(text.toString()), type);
        } else {
            super.setText(text, type);
        }
    }
}
