// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator.buildins
// .commonnavigator.indicators): a rounded line under the selected title that slides to the next
// one while the pager scrolls. Its width is the title's (MODE_MATCH_EDGE), the title content's
// (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY, centred); it sits yOffset above the bottom. The
// start interpolator moves its left edge and the end interpolator its right edge; with several
// colors, each title has its own (cycling) and the color blends between them while scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        // Past the last title this stub reuses the last title's position, while MagicIndicator
        // extrapolates a position one title width further on for each index beyond the end.
        PositionData current = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position));
        PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position + 1));
        float[] from = edges(current);
        float[] to = edges(next);
        mLineRect.left = from[0] + (to[0] - from[0]) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = from[1] + (to[1] - from[1]) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /** The left and right edge of the line under one title. */
    private float[] edges(PositionData data) {
        if (mMode == MODE_MATCH_EDGE) {
            return new float[]{data.mLeft, data.mRight};
        } else if (mMode == MODE_WRAP_CONTENT) {
            // MagicIndicator also insets these content edges by an xOffset, which this stub lacks.
            return new float[]{data.mContentLeft, data.mContentRight};
        }
        float left = data.mLeft + (data.width() - mLineWidth) / 2;
        return new float[]{left, left + mLineWidth};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }
}
