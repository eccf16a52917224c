/*
 * Counts the displayed number up from 0 to a target value. start() runs a ValueAnimator from
 * fraction 0 to 1 over the duration. On each frame, the formatter receives value times the
 * interpolated fraction and its text is shown, and the progress listener gets the fraction.
 * Callers set the value and a formatter and then call start(). Without a formatter the text never
 * changes.
 */
package com.solvator.basiclib.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaxcoLittleNumberViewMaxco extends MaxcoPriceTextView {

    /**
     * the final result of number
     */
    private double value = 0;

    /**
     * In milliseconds. It is applied only when start() first builds the animator; later changes do
     * not reach an existing animator.
     */
    private int duration = 300;

    private ValueAnimator mValueAnimator = null;

    private IValueFormatter mValueFormatter = null;

    private OnProgressChangeListener mOnProgressChangeListener;

    public MaxcoLittleNumberViewMaxco(Context context) {
        this(context, null);
    }

    public MaxcoLittleNumberViewMaxco(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxcoLittleNumberViewMaxco(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 不小于 300.
    public void setDuration(int duration) {
        // Example: 100 becomes 300, while 500 stays 500.
        this.duration = duration < 300 ? 300 : duration;
    }

    public void setIValueFormatter(IValueFormatter valueFormatter) {
        this.mValueFormatter = valueFormatter;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.mOnProgressChangeListener = listener;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void start() {
        // A repeated start cancels the running animation and starts it again from fraction 0,
        // reusing the same animator and update listener.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        } else {
            // The animated ints are not used; the animator serves only for timing and its
            // interpolated fraction.
            mValueAnimator = ValueAnimator.ofInt(0, 1).setDuration(duration);
            mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float fraction = animator.getAnimatedFraction();
                    if (null != mValueFormatter) {
                        // Example: with value 200 and fraction 0.5, the formatter receives 100.0
                        // and 0.5.
                        setText(mValueFormatter.getFormattedValue(value * fraction, fraction));
                    }
                    if (mOnProgressChangeListener != null) {
                        mOnProgressChangeListener.onProgressChange(MaxcoLittleNumberViewMaxco.this, fraction);
                    }
                }
            });
        }
        mValueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frames from updating a detached view. The animator is kept, so a later start()
        // reuses it.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface IValueFormatter {
        /**
         * Returns the text to show for the partial value at this fraction.
         */
        CharSequence getFormattedValue(double value, float fraction);
    }

    public interface OnProgressChangeListener {
        /**
         * fraction runs from 0 to 1 with the interpolator applied.
         */
        void onProgressChange(MaxcoLittleNumberViewMaxco view, float fraction);
    }
}
