/*
 * Routes touches on a TextView's spannable text. DOWN and UP events are mapped to a character
 * offset. An UP on a ClickableSpan that comes within the long-press timeout of the last DOWN on a
 * link is first offered to the listener, and the span's onClick runs unless the listener consumes
 * it. All other touches go to Touch for scrolling.
 */
package com.solvator.basiclib.widget.textview;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * description: 自定义TextView的 MovementMethod, 用来接收点击事件
 */

public class MaxcoLinkTextViewMovementMethod extends LinkMovementMethod {

    /**
     * May be null, in which case spans are clicked directly.
     */
    private LinkClickListener mListener;

    /**
     * 最近一次按下的时间
     */
    private long mLastActionDownTime;

    /**
     * A null listener is allowed.
     */
    public MaxcoLinkTextViewMovementMethod(LinkClickListener linkClickListener) {
        mListener = linkClickListener;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();
        boolean res;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates: total padding (including compound
            // drawables) is subtracted and scroll is added. For example, x=120 with 20px padding
            // and scrollX 0 gives 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // The line is chosen from y and the closest offset on it from x, so a tap beyond the
            // end of a line maps to that line's last offset.
            int off = layout.getOffsetForHorizontal(line, x);

            // When spans overlap, only the first one returned is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    /**
                     * 如果超过长按时间，不处理
                     */
                    long totalTime = System.currentTimeMillis() - mLastActionDownTime;
                    // Example: a DOWN at t=1000 and an UP at t=1700 give 700 ms. With a 500 ms
                    // timeout, the event is consumed without a click.
                    if (totalTime > ViewConfiguration.getLongPressTimeout()) {
                        return true;
                    }
                    // url stays null for ClickableSpans that are not URLSpans, so listeners must
                    // accept null.
                    String url = null;
                    if (links[0] instanceof URLSpan) {
                        url = ((URLSpan) links[0]).getURL();
                    }
                    // A listener returning true consumes the click, and the span's own onClick is
                    // skipped.
                    if (mListener != null && mListener.onLinkClick(url, links[0])) {
                        return true;
                    }
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    mLastActionDownTime = System.currentTimeMillis();
                }
                res = true;
            } else {

                // Off a link, Touch still handles the event, but false is returned so the event
                // counts as unhandled.
                Touch.onTouchEvent(widget, buffer, event);
                res = false;
            }
        } else {
            // MOVE, CANCEL and other actions go to Touch for drag scrolling, and its result is
            // returned.
            res = Touch.onTouchEvent(widget, buffer, event);
        }
        return res;
    }

    public interface LinkClickListener {
        /**
         * Return true to consume the click and stop the span's onClick.
         */
        boolean onLinkClick(String url, ClickableSpan span);
    }
}
