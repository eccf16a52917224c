/*
 * Two lifecycle hooks, start and onDestroy, that every presenter must implement.
 */
package com.solvator.basiclib.base;

/**
 * Presenter 基础接口
 */
public interface BasePresenter {
    void start();

    void onDestroy();
}
