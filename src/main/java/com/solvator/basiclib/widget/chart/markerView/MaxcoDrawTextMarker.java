/*
 * Draws a text annotation on a CombinedChart as an outlined callout box with a small triangular
 * pointer touching the marker's anchor point. The text sits inside the box and, when editing is
 * enabled, a drag handle is drawn at its bottom-left corner and a delete handle at its top-right
 * corner. caclueWidthAndHeight sizes the box from the text, and drawContent converts the anchor
 * from chart values to pixels and fills mRectF and mTextRectF. onClick hit-tests those rectangles
 * as the last draw left them, so it relies on drawContent having run at least once.
 */
package com.solvator.basiclib.widget.chart.markerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.BitmapUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.BaseLineFreeMarker;
import com.github.mikephil.charting.components.IFreeMarker;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.PointUtils;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

//划线中的文字标注
public class MaxcoDrawTextMarker extends BaseLineFreeMarker {

    private CombinedChart mChart;
    private Context mContext;
    private Bitmap mDragBitmap;
    private Bitmap mDeleteBitmap;
    //与文字标注的圆点距离
    private static final int EXTRAHEIGHT = 5;
    //上下左右偏移
    private static final int OFFSET = 7;
    //划线的宽高
    private int mWidth,mHeight;
    //圆圈半径
    private float mCircleRadius;
    /**
     * Half the base width, in dp, of the triangular pointer above the box.
     */
    private static final int TRIANGLEOFFSET = 6;
    private Paint mCirclePaint;
    //删除圆圈的内部缩小后的图标偏移值
    private static final int RADIUSOFFSET = 2;
    //圆弧宽度
    private static final int ARCWIDTH = 10;
    //文字标注 左右时圆圈半径
    private static final float CIRCLERADIUS = Utils.convertDpToPixel(7f);
    private static final int STROKEWIDTH = (int) Utils.convertDpToPixel(1);
    private static final int TEXTSIZE = (int) Utils.convertDpToPixel(12);
    //文字标注需要的数据
    private String mStringText;
    private int mTextWidth;
    private int mTextHeight;
    private float mStrokeWidth;
    private float mTextSize;
    // 标注背景
    private RectF mRectF;
    // 文字背景
    private RectF mTextRectF;
    //删除标注和文字的操作
    private OnClickTextListener mOnClickTextListener;

    public MaxcoDrawTextMarker(Context context, CombinedChart chart, int lineColor) {
        this(context,chart,lineColor,"AA");
    }

    public MaxcoDrawTextMarker(Context context, CombinedChart chart, int lineColor,String stringText) {
        super(IFreeMarker.FreeMarkerType.Text,lineColor);
        this.mContext = context;
        this.mStringText = stringText;
        this.mChart = chart;
        this.mCircleRadius = CIRCLERADIUS;
        this.mRectF = new RectF();
        this.mTextRectF = new RectF();
        mDragBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.text_move);
        // Scales the icon to a square of side 2*(radius-2), so it fits inside the handle circle
        // with 2 px to spare; with a 14 px radius the bitmap is 24 px.
        mDragBitmap = BitmapUtil.zoomImg(mDragBitmap,((int) (mCircleRadius-2))*2,((int) (mCircleRadius-2))*2);
        mDeleteBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.text_delete);
        mDeleteBitmap = BitmapUtil.zoomImg(mDeleteBitmap,((int) (mCircleRadius-2))*2,((int) (mCircleRadius-2))*2);
        // initPaint must run first, because the size calculation measures text with mLinePaint's
        // text size set there.
        initPaint();
        caclueWidthAndHeight();
    }


    private void caclueWidthAndHeight(){
        mTextWidth = Utils.calcTextWidth(mLinePaint, mStringText);
        mTextHeight = Utils.calcTextHeight(mLinePaint, mStringText);
        // Text height plus padding above and below, the pointer gap and one handle radius; at
        // density 2 with 24 px text that is 24 + 28 + 10 + 14 = 76 px.
        mHeight = mTextHeight + ((int) (Utils.convertDpToPixel(OFFSET) * 2)) + ((int) Utils.convertDpToPixel(EXTRAHEIGHT)) + ((int) mCircleRadius);
        // Text width plus padding on both sides plus a handle radius on each side, so the handle
        // circles on the box corners stay inside the bounds used by isInBound.
        mWidth = mTextWidth + ((int) (Utils.convertDpToPixel(OFFSET) * 2)) + (((int) mCircleRadius) * 2);
    }
    /**
     * 设置画笔以及默认颜色
     */
    private void initPaint() {

        mStrokeWidth = STROKEWIDTH;
        mTextSize = TEXTSIZE;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mStrokeWidth);
        mLinePaint.setTextSize(mTextSize);
        //画圆圈
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(mLineColor);
        mCirclePaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    public void drawContent(Canvas canvas, Transformer transformer) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) {
            return;
        }
        MPPointD point = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        mPath.reset();
        // The stroke width is set back here because the text pass below leaves it at 0.
        mLinePaint.setStrokeWidth(mStrokeWidth);
        //划线的y值
        float y = (float) (point.y + Utils.convertDpToPixel(EXTRAHEIGHT));
        //划线的左小角的点
        float x1 = (float) (point.x - Utils.convertDpToPixel(TRIANGLEOFFSET));
        //划线的右小角的点
        float x2 = (float) (point.x + Utils.convertDpToPixel(TRIANGLEOFFSET));
        //划线矩形的四条边
        mRectF.set((float)point.x - mWidth/2 + mCircleRadius,y ,(float)point.x + mWidth/2 - mCircleRadius ,(float) point.y + mHeight - mCircleRadius);
        // 描边
        mPath.moveTo(x2,y);
        // The outline starts at the pointer's right base corner, rises to the anchor, drops to the
        // left base corner and then runs around the box, ending back at the pointer's right base
        // corner.
        mPath.lineTo((float) point.x,(float) point.y);
        mPath.lineTo(x1,y);
        // mRectF is narrower than mWidth by one radius per side and starts at the pointer's base,
        // so its size is the text size plus padding.
        mPath.lineTo(mRectF.left,mRectF.top);
        mPath.lineTo(mRectF.left,mRectF.bottom);
        mPath.lineTo(mRectF.right,mRectF.bottom);
        mPath.lineTo(mRectF.right,mRectF.top);
        mPath.lineTo(x2,mRectF.top);
        mLinePaint.setPathEffect(new CornerPathEffect(5)); // 设置路径转折处为圆弧过渡，增加平滑度
        canvas.drawPath(mPath,mLinePaint);
        // 取消描边效果，否则下面的圆点半径和文字都会被影响
        mLinePaint.setPathEffect(null);
        // Width 0 makes the paint draw hairlines for the text.
        mLinePaint.setStrokeWidth(0);
        //画文字
        mTextRectF.set(mRectF.left + Utils.convertDpToPixel(OFFSET), mRectF.bottom - Utils.convertDpToPixel(OFFSET) - 3 - mTextHeight, mRectF.left + Utils.convertDpToPixel(OFFSET) + mTextWidth, mRectF.bottom - Utils.convertDpToPixel(OFFSET) - 3);
        // drawText treats the y argument as the baseline, so the text sits on the bottom of
        // mTextRectF, which is the padding plus 3 px above the box bottom.
        canvas.drawText(mStringText,mTextRectF.left,mTextRectF.bottom,mLinePaint);
        //画编辑框
        if (isEditEnable()){
            //移动点
            canvas.drawCircle(mRectF.left,mRectF.bottom,mCircleRadius,mCirclePaint);
            // The bitmap is offset by radius-2 from the circle center, which centers the
            // (2*radius-4)-sized icon in the circle.
            canvas.drawBitmap(mDragBitmap,mRectF.left - mCircleRadius + 2,mRectF.bottom -mCircleRadius + 2,null);
            //删除线
            canvas.drawCircle(mRectF.right,mRectF.top,mCircleRadius,mCirclePaint);
            canvas.drawBitmap(mDeleteBitmap,mRectF.right - mCircleRadius + 2,mRectF.top -mCircleRadius + 2,null);
        }
    }

    @Override
    public boolean isInLeftBound(float x, float y, Transformer transformer) {
        // Both the left and right bound tests check the whole callout, so a press anywhere inside
        // it matches both.
        return isInBound(x, y, transformer);
    }

    @Override
    public boolean isInRightBound(float x, float y, Transformer transformer) {
        return isInBound(x, y, transformer);
    }

    @Override
    public     boolean onClick(float x,float y,Transformer transformer){
        MPPointF leftPointF = getLeftPoint();
        if (leftPointF == null) {
            return false;
        }
        if (isEditEnable()){
            //是否点击了删除或者文字标注
            mTouchPoint.x = x ;
            mTouchPoint.y = y ;
            // The delete handle is centered on the top-right corner of the box from the last draw.
            mTemporaryPoint.x = mRectF.right;
            mTemporaryPoint.y = mRectF.top;
            if (PointUtils.isInCircle(mTouchPoint, mTemporaryPoint, mCircleRadius)) {
                // The marker removes itself from the chart's marker list before the listener is
                // told; false is returned in either case.
                mChart.getOtherMarkers().remove(this);
                if (mOnClickTextListener != null) {
                    mOnClickTextListener.onClickDelete(this);
                }
                return false;
            } else if (mTextRectF.contains(x,y)) {
                if (mOnClickTextListener != null) {
                    mOnClickTextListener.onClickText(mStringText);
                }
                return false;
            } else {
                return super.onClick(x, y ,transformer);
            }
        }else {
            return super.onClick(x,y,transformer);
        }
    }

    public void setOnClickTextListener(OnClickTextListener mOnClickTextListener) {
        this.mOnClickTextListener = mOnClickTextListener;
    }

    @Override
    public boolean isInBound(float x, float y, Transformer transformer) {
        MPPointF leftPoint = getLeftPoint();
        if (leftPoint == null) {
            return false;
        }
        MPPointD point = transformer.getPixelForValues(leftPoint.x, leftPoint.y);
        // Horizontally the callout is centered on the anchor with 1 px of slack on each side;
        // vertically it runs from the anchor down mHeight pixels. With the anchor at x=200 and a
        // width of 80, x from 159 to 241 matches.
        if (point.x - getWidth() / 2 <= x + 1 && point.x + getWidth() / 2 >= x - 1 && point.y <= y && point.y + getHeight() >= y) {
            return true;
        }
        return false;
    }

    public String getStringText() {
        return mStringText;
    }

    public void setStringText(String stringText) {
        this.mStringText = stringText;
        // Recomputing here makes the next draw and hit tests use the new text size.
        caclueWidthAndHeight();
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public interface OnClickTextListener{
        void onClickDelete(MaxcoDrawTextMarker textMarker);
        void onClickText(String  text);
    }
}
