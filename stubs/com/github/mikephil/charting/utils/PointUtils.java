// Stand-in for MPAndroidChart (fork of 3.0.3): pixel-space hit tests used by the fork's free markers.
package com.github.mikephil.charting.utils;

public class PointUtils {
    /** Distance in px within which two points count as the same (a tap rather than a drag). */
    public static final float SAME_POINT_DISTANCE = 10f;
    /** Distance in px from a segment that still counts as touching it. */
    public static final float LINE_TOUCH_DISTANCE = 20f;

    public static float distance(MPPointF a, MPPointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Whether the two points are (nearly) the same. */
    public static boolean isSamePoint(MPPointF a, MPPointF b) {
        if (a == null || b == null) return false;
        return distance(a, b) <= SAME_POINT_DISTANCE;
    }

    /** Whether point lies inside the circle around center with the given radius (px). */
    public static boolean isInCircle(MPPointF point, MPPointF center, float radius) {
        if (point == null || center == null) return false;
        return distance(point, center) <= radius;
    }

    /**
     * Whether touch lies near the segment from start to end: its projection falls on the segment,
     * seen from start, and its distance from the line is small.
     */
    public static boolean isNearLine(MPPointF touch, MPPointF start, MPPointF end) {
        if (touch == null || start == null || end == null) return false;
        float vx = end.x - start.x;
        float vy = end.y - start.y;
        float len2 = vx * vx + vy * vy;
        if (len2 == 0f) {
            return distance(touch, start) <= LINE_TOUCH_DISTANCE;
        }
        float t = ((touch.x - start.x) * vx + (touch.y - start.y) * vy) / len2;
        if (t < 0f || t > 1f) return false;
        float px = start.x + t * vx;
        float py = start.y + t * vy;
        float dx = touch.x - px;
        float dy = touch.y - py;
        return Math.sqrt(dx * dx + dy * dy) <= LINE_TOUCH_DISTANCE;
    }
}
