/*
 * Keeps the listener it is given so setCheckedNoEvent can detach it around a setChecked call and
 * then reattach it, which keeps programmatic state changes silent.
 */
package com.solvator.basiclib.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch. {@link #setCheckedNoEvent} changes the state without calling the
 * checked-change listener.
 */
public class MaxcoSwitchButton extends SwitchCompat {

    /**
     * Copy of the registered listener, kept because the platform offers no public getter for it.
     */
    private OnCheckedChangeListener checkedChangeListener;

    public MaxcoSwitchButton(Context context) {
        super(context);
    }

    public MaxcoSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxcoSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state without notifying the listener. */
    public void setCheckedNoEvent(boolean checked) {
        OnCheckedChangeListener listener = checkedChangeListener;
        // Detaching through super leaves the saved copy untouched, so the same listener is
        // restored afterwards, even when it was null.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
