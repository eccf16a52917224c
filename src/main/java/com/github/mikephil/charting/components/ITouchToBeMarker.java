/*
 * Lets a touch target supply its movable marker and its Y axis side.
 */
package com.github.mikephil.charting.components;

public interface ITouchToBeMarker {

    /**
     * 获取当前可以移动的Marker
     */
    public IFreeMarker getMarker();

    /**
     * 左轴还是右轴
     */
    public YAxis.AxisDependency getAxisDependency();
}
