/*
 * Contract for MVP screens: the hosting RxAppCompatActivity, short messages, and error and success
 * dialogs that close after a given time and then call back.
 */
package com.solvator.basiclib.mvp.base;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MVP 中 View 的基础接口，由 WActivity 与 WFragment 实现
 */
public interface IView {

    RxAppCompatActivity getContext();

    void showMessage(String msg);

    void showErrorDialog(String msg, long during, Function0<Unit> dismissListener);

    void showSuccessDialog(String msg, long during, Function0<Unit> dismissListener);

    /**
     * Returns true unless an implementer overrides it.
     */
    default boolean isImmersionBarEnabled() {
        return true;
    }
}
