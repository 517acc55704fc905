/*
 * Radio button whose toggle unchecks it when it is already checked, where the stock RadioButton
 * toggle only ever checks.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class ToggleableRadioButton extends RadioButton {
    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void toggle() {
        // Clicks call toggle, so a tap on the checked button clears it and can leave its group
        // with nothing selected.
        if(isChecked()){
            setChecked(false);
        } else {
            setChecked(true);
        }
    }
}
