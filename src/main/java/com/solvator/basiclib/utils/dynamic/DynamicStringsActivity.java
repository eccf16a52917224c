/*
 * Gives activities the process-wide DynamicStrings held by the application. This works only when
 * the app's Application class is DynamicStringsApplication, because getInstance() is otherwise
 * null.
 */
package com.solvator.basiclib.utils.dynamic;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 支持动态文案的 Activity：dynamicStrings 给出应用的动态文案，attachBaseContext 时可用其包装 Context
 */
public class DynamicStringsActivity extends RxAppCompatActivity {

    public DynamicStrings dynamicStrings() {
        return DynamicStringsApplication.getInstance().dynamicStrings;
    }

    public DynamicStrings dynamicStrings(Context context) {
        return dynamicStrings();
    }
}
