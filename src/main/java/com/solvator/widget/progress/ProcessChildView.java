/*
 * Draws one step of a vertical progress list: a status dot in the left 15% of the width, connector
 * lines above and/or below it, and wrapped text in the remaining 85%. setParameters supplies the
 * text, the position (0 first, 1 middle, 2 last) and the status (0 done, 1 current, 2 pending),
 * then requests layout. onMeasure and drawText both build a StaticLayout through buildLayout,
 * which also sets the text colour and bold flag for the status. A single TextPaint serves the dot,
 * the lines and the text, and each draw step sets the colour it uses.
 */
package com.solvator.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.widget.R;

/**
 * des:进度view 的单个view
 */
public class ProcessChildView extends View {
    /**
     * 颜色
     */
    private int grayColor = Color.parseColor("#D8D8DE");
    private int greenColor = Color.parseColor("#00AA6D");
    private int orangeColor = Color.parseColor("#FF6200");
    private int darkTextColor = Color.parseColor("#333333");
    private int lightTextColor = Color.parseColor("#cccccc");
    private int blackColor = Color.parseColor("#000000");
    /**
     * Connector colours default to the gray and green node colours.
     */
    private int grayLineColor = grayColor;
    private int doneLineColor = greenColor;
    /**
     * Shared by dots, connectors and text; each drawing step overwrites its colour, style or bold
     * flag.
     */
    private TextPaint textPaint;
    /**
     * 文本
     */
    private CharSequence text;
    /**
     * 距离顶部距离
     */
    private float offsetY;
    /**
     * 外圆半径
     */
    private float innerRadius;
    /**
     * 内圆半径
     */
    private float circleRadius;
    /**
     * 文本尺寸
     */
    private float textSize;
    /**
     * 0 时候表示绿色点 , 1代表橙色点，2代表灰色空心点
     * 结合positionType{@code ProcessChildView}
     */
    private int statusType = 2;
    /**
     * 0 表示首个节点（只画下半线），1 表示中间节点，2 表示末尾节点（只画上半线）
     */
    private int positionType = 0;

    /**
     * Each constructor loads the dimensions and creates the paint before any measure or draw can
     * use them.
     */
    public ProcessChildView(Context context) {
        super(context);
        initDimens();
    }


    public ProcessChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }


    public ProcessChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    /**
     * 设置参数
     *
     * @param s            文本可以为空
     * @param positionType 类型
     * @param statusType   状态
     */
    public void setParameters(CharSequence s, int positionType, int statusType) {
        Log.d("setParameter", "s=" + s + " ," +
                "positionType="+positionType+" ," +
                "statusType="+statusType);
        this.text = s;
        this.positionType = positionType;
        this.statusType = statusType;
        // The text decides the measured height, so a new layout pass is requested, not only a
        // redraw.
        requestLayout();
    }

    /**
     * Connectors start and stop at the node's edge, so they leave a gap around the dot instead of
     * crossing it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画节点
        drawNode(canvas);
        //画连接线
        drawConnector(canvas);
        //画文字
        drawText(canvas);
    }

    /**
     * 画连接线条
     *
     * @param canvas
     */
    private void drawConnector(Canvas canvas) {
        canvas.save();

        // Same centre as drawNode: x is the middle of the left 15% column, e.g. width 400 gives
        // 30; y is offsetY plus innerRadius plus a fifth of the text size.
        float circleX = (float) (getWidth() * 0.15 / 2);
        float circleY = (float) (offsetY + innerRadius + textSize * 0.2);
        if (positionType == 0) {
            textPaint.setColor(statusType == 0 ? doneLineColor : grayLineColor);
            // The gap left around the node is innerRadius for the current step, which has the
            // wider ring, and circleRadius otherwise.
            canvas.drawLine(circleX, circleY + (statusType == 1 ? innerRadius : circleRadius), circleX, getHeight(), textPaint);
        } else if (positionType == 1) {
            // The upper half is green for status 0 and 1 and gray for 2; the lower half is green
            // only for status 0.
            textPaint.setColor(statusType <= 1 ? doneLineColor : grayLineColor);
            //画上半线
            canvas.drawLine(circleX, 0, circleX, circleY - (statusType == 1 ? innerRadius : circleRadius), textPaint);
            //画下半线
            textPaint.setColor(statusType >= 1 ? grayLineColor : doneLineColor);
            canvas.drawLine(circleX, circleY + (statusType == 1 ? innerRadius : circleRadius), circleX, getHeight(), textPaint);

        } else if (positionType == 2) {
            // The last step draws only the upper segment.
            textPaint.setColor(statusType <= 1 ? doneLineColor : grayLineColor);
            //末端
            canvas.drawLine(circleX, 0, circleX, circleY - (statusType == 1 ? innerRadius : circleRadius), textPaint);

        }

        canvas.restore();
    }

    /**
     * 画节点
     *
     * @param canvas
     */
    private void drawNode(Canvas canvas) {
        canvas.save();
        //节点位于左侧15%宽度区域的中央
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        float circleX = (float) (getWidth() * 0.15 / 2);
        float circleY = (float) (offsetY + innerRadius + textSize * 0.2);
        // Status 0 and 1 fill the dot; status 2 switches to STROKE so the gray dot is hollow.
        if (statusType==0){
            //绿色
            textPaint.setColor(greenColor);
        }else if (statusType == 1) {
            //橘黄
            textPaint.setColor(orangeColor);
        }else if (statusType ==2){
            //灰色 ， 画空心圆
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(grayColor);
        }

        canvas.drawCircle(circleX, circleY, circleRadius, textPaint);
        //draw inner circle
        if (statusType == 1) {
            //橘黄
            textPaint.setStyle(Paint.Style.STROKE);
            // The current step gets an extra orange ring of radius innerRadius around its filled
            // dot.
            canvas.drawCircle(circleX, circleY, innerRadius, textPaint);
        }
        canvas.restore();
    }

    /**
     * 画文本
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // Without text only the dot and lines are drawn.
        if (text == null) {
            return;
        }

        canvas.save();
        // Text starts after the 15% node column and offsetY below the top, matching the top margin
        // that onMeasure adds.
        canvas.translate((float) (getWidth() * 0.15), offsetY);
        // The layout is rebuilt on every draw at the current width, and building it sets the
        // paint's colour and bold flag for the status.
        StaticLayout layout = buildLayout(getWidth());
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Empty or null text falls back to View's default measuring, with no height taken from
        // text.
        if (TextUtils.isEmpty(text)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else {
            //使用固定长度，首先做计算文本高度
            int dimension = (int) getResources().getDimension(R.dimen.x600);
            // The text wraps at the x600 dimension here, whatever width the parent offers.
            float textHeight = buildLayout(dimension).getHeight();
            //适应高度
            int h = (int) (textHeight + offsetY * 2);
            // The wanted height is the text height plus offsetY above and below, e.g. 120 + 2 × 18
            // = 156; resolveSize lets an EXACTLY or AT_MOST spec override it.
            setMeasuredDimension(resolveSize(dimension, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        }
    }

    /**
     * 创建layout
     *
     * @param width
     * @return
     */
    @NonNull
    private StaticLayout buildLayout(int width) {
        //状态代表的颜色
        if (statusType == 0) {
            // Done steps use light gray text, the current step black fake-bold text, and any other
            // status dark gray.
            textPaint.setColor(lightTextColor);
            textPaint.setFakeBoldText(false);
        } else if (statusType == 1) {
            textPaint.setColor(blackColor);
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setColor(darkTextColor);
            textPaint.setFakeBoldText(false);
        }

        // Text wraps within 85% of the given width, with a 1.5 line-spacing multiplier, no extra
        // spacing and no font padding.
        return new StaticLayout(text, textPaint, (int) (width * 0.85), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0, false);
    }

    private void initDimens() {
        // innerRadius sizes the ring around the current step and the gap at that node, and
        // circleRadius sizes the dot itself.
        offsetY = getResources().getDimension(R.dimen.y18);
        innerRadius = getResources().getDimension(R.dimen.x12);
        circleRadius = getResources().getDimension(R.dimen.x8);
        textSize = getResources().getDimension(R.dimen.x30);

        // The text size is set once here; colours are assigned each time the paint is used.
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
    }


}
