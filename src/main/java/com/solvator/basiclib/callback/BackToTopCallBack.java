/*
 * Lets a list screen be scrolled to its top, guarded by isCanScrollToTop.
 */
package com.solvator.basiclib.callback;

/**
 * 列表页回到顶部
 */
public interface BackToTopCallBack {
    void backToTop();

    boolean isCanScrollToTop();
}
