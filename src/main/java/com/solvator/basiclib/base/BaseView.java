/*
 * Lets a presenter reach its host activity and drive a prompt popup without knowing the concrete
 * view.
 */
package com.solvator.basiclib.base;

import androidx.annotation.StringRes;

/**
 * View 基础接口：提供所在的 Activity 以及 Prompt 提示
 */
public interface BaseView {

    BaseActivity getActivityInstance();

    void dismissPromptWindow(int delayMillis);

    /**
     * The overloads take text or a string resource, each with an optional delay in milliseconds.
     */
    void showPromptWindowWithText(String prompt, boolean isSuccess);

    void showPromptWindowWithText(String prompt, boolean isSuccess, int delayMills);

    void showPromptWindowWithText(@StringRes int resId, boolean isSuccess);

    void showPromptWindowWithText(@StringRes int resId, boolean isSuccess, int delayMills);
}
