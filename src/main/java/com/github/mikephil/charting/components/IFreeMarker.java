/*
 * Declares the contract for a chart marker. Such a marker draws itself and reports its color, id,
 * type, and two anchor points with their labels. It can switch editing on and off, and it
 * hit-tests a touch against its whole shape or against either end point, using a Transformer to
 * map between chart values and pixels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public interface IFreeMarker {

    /**
     * Each type carries an int code from getValue, 0 to 3 in declaration order.
     */
    enum FreeMarkerType{
        Text(0),
        Vertical(1),
        Horizontal(2),
        Slash(3);

        private int value;
        FreeMarkerType(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Names the two anchor ends, matching the left and right point accessors.
     */
    enum PointType {
        Left,
        Right
    }

    /**
     * 绘制内容
     */
    void drawContent(Canvas canvas, Transformer transformer);

    /**
     * 获取mark的颜色
     */
    int getColor();

    int getId();

    /**
     * 类型左侧点
     */
    MPPointF getLeftPoint();

    /**
     * 获取左侧点对应的X轴的label
     */
    String getLeftXLabel();

    /**
     * 获取类型的右侧点
     */
    MPPointF getRightPoint();

    /**
     * 获取右侧点对应的X轴label
     */
    String getRightXLabel();

    /**
     * 获取mark类型
     */
    FreeMarkerType getType();

    /**
     * 是否可编辑
     */
    boolean isEditEnable();

    /**
     * 返回点击事件是否在所在区域
     * @param x 点击位置x坐标
     * @param y 点击位置y坐标
     */
    boolean isInBound(float x, float y, Transformer transformer);

    /**
     * 是否点再左侧点上
     * @param x 点击位置x坐标
     * @param y 点击位置y坐标
     */
    boolean isInLeftBound(float x, float y, Transformer transformer);

    /**
     * 是否点再右侧点上
     * @param x 点击位置x坐标
     * @param y 点击位置y坐标
     */
    boolean isInRightBound(float x, float y, Transformer transformer);

    /**
     * Called with touch coordinates; BaseLineFreeMarker returns true for it unconditionally.
     */
    boolean onClick(float x, float y, Transformer transformer);

    /**
     * BaseLineFreeMarker gives this an empty body.
     */
    void refreshContent();

    void setEditEnable(boolean enable);

    void setId(int id);

    void setLeftPoint(MPPointF contentRect);

    void setLeftXLabel(String leftXLabel);

    void setRightPoint(MPPointF contentRect);

    void setRightXLabel(String rightXLabel);
}
