// Stand-in for MPAndroidChart (fork of 3.0.3): a marker drawn at a highlighted value; the fork adds a position enum.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Fork: where the marker is drawn relative to the highlight (HIGHTLIGH: at the highlighted point). */
    enum MarkerPosition {
        TOP, BOTTOM, LEFT, RIGHT, HIGHTLIGH
    }

    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
