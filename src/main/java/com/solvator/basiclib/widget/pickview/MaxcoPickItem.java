/*
 * Supplies the display text for each item shown in a picker wheel.
 */
package com.solvator.basiclib.widget.pickview;

/**
 * 在滚轮里的元素需要实现该接口类
 */
public interface MaxcoPickItem {
    public String getText();
}
