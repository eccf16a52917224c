/*
 * The mode follows configuration: calling any colour setter turns on sort-header mode, while the
 * drawable setters only choose icons. Every setter and setState repaint through show(), which
 * picks the text colour and the right-hand icon from the state. performClick then either toggles
 * selection or advances the sort state, resets boundView and notifies the listener.
 */
package com.solvator.basiclib.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Price text that toggles its selected state when tapped (used in chart markers). Given state
 * colours, it is a sort header instead: a tap moves it to descending (2), or from descending to
 * ascending (1), resets the header bound to it to unsorted (0) and tells the listener.
 */
public class MaxcoSimpleSelectTextView extends MaxcoPriceTextView {

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private boolean sortHeader;
    /**
     * 0 unsorted, 1 ascending, 2 descending; starts at 0.
     */
    private int state;
    private int emptyColor, upColor, downColor;
    private Drawable upDrawable, downDrawable;
    /**
     * One-way link: to make two headers reset each other, bind each one to the other.
     */
    private MaxcoSimpleSelectTextView boundView;
    private OnStateChangeListener listener;

    public MaxcoSimpleSelectTextView(Context context) {
        this(context, null);
    }

    public MaxcoSimpleSelectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoSimpleSelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMBoundViewMaxco(MaxcoSimpleSelectTextView boundView) {
        this.boundView = boundView;
    }

    public MaxcoSimpleSelectTextView empty(int color) {
        sortHeader = true;
        emptyColor = color;
        return show();
    }

    public MaxcoSimpleSelectTextView up(int color) {
        sortHeader = true;
        upColor = color;
        return show();
    }

    public MaxcoSimpleSelectTextView up(Drawable drawable) {
        upDrawable = drawable;
        return show();
    }

    public MaxcoSimpleSelectTextView down(int color) {
        sortHeader = true;
        downColor = color;
        return show();
    }

    public MaxcoSimpleSelectTextView down(Drawable drawable) {
        downDrawable = drawable;
        return show();
    }

    public void listener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the state (0 unsorted, 1 ascending, 2 descending) without telling the listener. */
    public void setState(int state) {
        this.state = state;
        show();
    }

    public int getState() {
        return state;
    }

    private MaxcoSimpleSelectTextView show() {
        setTextColor(state == 1 ? upColor : state == 2 ? downColor : emptyColor);
        Drawable icon = state == 1 ? upDrawable : state == 2 ? downDrawable : null;
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
        // here. State 0 always removes the icon.
        if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        setCompoundDrawables(null, null, icon, null);
        return this;
    }

    @Override
    public boolean performClick() {
        if (!sortHeader) {
            setSelected(!isSelected());
            return super.performClick();
        }
        // Taps cycle 0 → 2, 2 → 1, 1 → 2, so an unsorted header always starts descending and never
        // returns to 0 by itself.
        setState(state == 2 ? 1 : 2);
        // The bound header is reset through setState, so its own listener is not told.
        if (boundView != null) boundView.setState(0);
        // The listener hears the new state after both views have repainted.
        if (listener != null) listener.onStateChange(state);
        return super.performClick();
    }
}
