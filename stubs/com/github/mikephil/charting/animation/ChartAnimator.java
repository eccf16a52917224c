// Stand-in for MPAndroidChart (fork of 3.0.3): animation phases (0..1) applied when drawing data.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator animator(int duration, final Easing.EasingFunction easing, final boolean x) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(animation -> {
            float v = (Float) animation.getAnimatedValue();
            // ValueAnimator keeps its default accelerate-decelerate interpolator, so v is already
            // eased and a given easing is applied on top of it; the library sets the easing as the
            // animator's interpolator instead.
            float p = easing == null ? v : easing.getInterpolation(v);
            if (x) mPhaseX = p; else mPhaseY = p;
            if (mListener != null) mListener.onAnimationUpdate(animation);
        });
        return a;
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, (Easing.EasingFunction) null);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animator(durationMillis, easing, true).start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, (Easing.EasingFunction) null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animator(durationMillis, easing, false).start();
    }

    /**
     * Both animators call the listener here, while the library attaches it only to the longer of
     * the two.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = phase;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }
}
