/*
 * A single static call that resolves a colour resource to an int and gives it to a triangle view.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;

public final class TriangleColorHelper {

    public static void setColorFromResource(Context context, int colorRes,
                                            MaxcoTriangleView triangleView) {
        triangleView.setColor(context.getResources().getColor(colorRes));
    }
}
