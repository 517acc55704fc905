/*
 * Base class for edit texts that display a formatted version of raw input. A TextWatcher is
 * registered only while the view is attached to a window; on each edit it calls the subclass's
 * stripMask and then applyMask, and writes the result back with the cursor at the end. getRawText
 * gives callers the same stripMask output. Subclasses must make stripMask accept whatever
 * applyMask produces.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public abstract class MaskedInput extends TextInputEditText {

    public MaskedInput(Context context) {
        super(context);
    }

    public MaskedInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairing this add with the remove in onDetachedFromWindow keeps the one watcher
        // registered at most once across attach cycles.
        addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeTextChangedListener(textWatcher);
        super.onDetachedFromWindow();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String original = editable.toString();
            try {
                String cleanInput = stripMask(original);
                String maskedInput = applyMask(cleanInput);

                // workaround to not recursive text change
                removeTextChangedListener(this);
                // If the listener were not removed first, this setText would call afterTextChanged
                // again with the masked text.
                setText(maskedInput);
                setSelection(maskedInput.length()); // keep the cursor at end
                addTextChangedListener(this);
            } catch (Exception ignored) {
                // If stripMask or applyMask throws, the typed text is left as is; calling remove
                // and then add leaves the watcher registered once, whether or not the try block
                // had removed it.
                removeTextChangedListener(this);
                addTextChangedListener(this);
            }
        }
    };

    public String getRawText() {
        return stripMask(getText().toString());
    }

    /**
     * Must return the text without mask characters; both the watcher and getRawText call it.
     */
    protected abstract String stripMask(String maskedString);

    protected abstract String applyMask(String rawString);
}
