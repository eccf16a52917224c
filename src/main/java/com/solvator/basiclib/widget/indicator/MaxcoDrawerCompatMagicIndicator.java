/*
 * Keeps an enclosing parent, such as a drawer, from taking tab swipes on the indicator. It sets
 * the parents' disallow-intercept flag around each gesture, then dispatches as usual.
 */
package com.solvator.basiclib.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MagicIndicator for pages inside a drawer layout: while a finger is on the tabs, the parents are
 * asked not to intercept, so swiping the tabs does not open the drawer.
 */
public class MaxcoDrawerCompatMagicIndicator extends MagicIndicator {

    public MaxcoDrawerCompatMagicIndicator(Context context) {
        super(context);
    }

    public MaxcoDrawerCompatMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeated on every MOVE, not only on DOWN, so the request holds for the whole
                // drag; the call travels up through all ancestors.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared when the finger lifts or the gesture is cancelled, so later gestures
                // elsewhere can be intercepted again; other actions, such as extra pointers, leave
                // the flag as it is.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The tabs still receive every event; only interception by the parents changes.
        return super.dispatchTouchEvent(ev);
    }
}
