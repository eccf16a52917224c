// Stand-in for MPAndroidChart (fork of 3.0.3): fork-only; a layout drawn at a limit line, refreshed with that line.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class LimitLineMarkerView extends RelativeLayout {

    public LimitLineMarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /** Updates the content for the line; called before drawing. */
    public abstract void refreshContent(LimitLine limitLine);

    /** Horizontal offset (px) from the anchor at which the view is drawn. */
    public abstract int getXOffset(float xpos);

    /** Vertical offset (px) from the anchor at which the view is drawn. */
    public abstract int getYOffset(float ypos);

    /** Draws the view with its top-left at (posX + xOffset, posY + yOffset). */
    public void draw(Canvas canvas, float posX, float posY) {
        posX += getXOffset(posX);
        posY += getYOffset(posY);
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.translate(-posX, -posY);
    }
}
