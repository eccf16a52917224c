/*
 * A small view that paints a filled downward-pointing triangle, used as a marker's pointer. onDraw
 * builds a three-point path whose top edge runs along the view's top. The apex is placed at the
 * centre, right or left according to direction. setDirection redraws at once, while setColor takes
 * effect on the next draw.
 */
package com.solvator.basiclib.widget.chart.lineChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.DisplayUtils;

public class MaxcoTriangleView extends View {

    private Context mContext;
    /**
     * Only the single-argument constructor sets a default; views made from XML keep 0, fully
     * transparent, until setColor is called.
     */
    private int color;

    public MaxcoTriangleView(Context context) {
        super(context);
        mContext = context;
        color = getResources().getColor(R.color.color_f59149);
    }

    public MaxcoTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MaxcoTriangleView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paint and path are made fresh on every draw, so the current color and direction are read
        // each time.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Path path = new Path();
        paint.setColor(color);

        Log.i("TAG", "START X = " + 0.0F);
        Log.i("TAG", "START y = " + 0.0F);

        // The triangle has a fixed pixel size from dip2px, whatever size the view is measured to.
        int width = DisplayUtils.dip2px(mContext, 10);
        int height = DisplayUtils.dip2px(mContext, 5);

        //居中 DIRECTION_DOWN_CENTER
        //居右 DIRECTION_DOWN_RIGHT
        //居左 DIRECTION_DOWN_Left
        if (direction == DIRECTION_DOWN_CENTER) {
            // With dip2px giving 20 and 10, the centre apex is at (10, 10), the right apex at (20,
            // 10) and the left apex at (0, 10).
            path.moveTo(0 + 0, 0 + 0);
            path.lineTo(width + 0, 0 + 0);
            path.lineTo(0 + width / 2, height + 0);
        } else if (direction == DIRECTION_DOWN_RIGHT) {
            path.moveTo(0 + 0, 0 + 0);
            path.lineTo(width + 0, 0 + 0);
            path.lineTo(0 + width, height + 0);
        } else if (direction == DIRECTION_DOWN_Left) {
            path.moveTo(0 + 0, 0 + 0);
            path.lineTo(width + 0, 0 + 0);
            path.lineTo(0 + 0, height + 0);
        }
        // Closing joins the apex back to (0, 0); a direction matching no branch leaves the path
        // empty and nothing is drawn.
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the layout params ask for, falling back to the background's suggested
        // minimum.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    //居中 0
    //居右 1
    //居左 2
    public static final int DIRECTION_DOWN_CENTER = 0;
    public static final int DIRECTION_DOWN_RIGHT = 1;
    public static final int DIRECTION_DOWN_Left = 2;
    private int direction = DIRECTION_DOWN_CENTER;

    /**
     * No invalidate here, so a new colour shows only on the next redraw.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * invalidate asks for onDraw to run again with the new apex position.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

}
