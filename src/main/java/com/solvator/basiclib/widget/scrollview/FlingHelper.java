/*
 * Each instance fixes a physical coefficient from the screen density. The two public methods apply
 * the spline distance formula and its exact inverse, so converting a velocity to a distance and
 * back returns about the same velocity. Both results are unsigned.
 */
package com.solvator.basiclib.widget.scrollview;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Converts between fling velocity and fling distance with the platform's spline fling model
 * (the same physics as OverScroller), so a parent can hand the rest of a fling to a child.
 */
public class FlingHelper {

    private static final float INFLEXION = 0.35f;
    /**
     * About 2.358. The distance formula raises the normalized velocity to DECELERATION_RATE /
     * (DECELERATION_RATE - 1), about 1.736, so doubling a fling's velocity multiplies its distance
     * by about 3.3.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private final float physicalCoeff;
    private final float flingFriction = ViewConfiguration.getScrollFriction();

    public FlingHelper(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // Gravity in m/s² times 39.37 inches per metre times pixels per inch (density × 160) gives
        // a deceleration scale in pixels; at density 3 the ppi is 480.
        physicalCoeff = 9.80665f * 39.37f * ppi * 0.84f;
    }

    private double splineDeceleration(int velocity) {
        // A zero velocity makes this the log of zero, negative infinity, so the distance comes out
        // as 0.
        return Math.log(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoeff));
    }

    /** Distance in px a fling at {@code velocity} px/s travels. */
    public double getSplineFlingDistance(int velocity) {
        double l = splineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return flingFriction * physicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /** Velocity in px/s needed for a fling to travel {@code distance} px. */
    public int getVelocityByDistance(double distance) {
        double decelMinusOne = DECELERATION_RATE - 1.0;
        double l = Math.log(Math.abs(distance) / (flingFriction * physicalCoeff)) * decelMinusOne / DECELERATION_RATE;
        // A distance of 0 likewise gives velocity 0. The sign of the input is dropped, so callers
        // apply the direction themselves.
        return Math.abs((int) (Math.exp(l) * (flingFriction * physicalCoeff) / INFLEXION));
    }
}
