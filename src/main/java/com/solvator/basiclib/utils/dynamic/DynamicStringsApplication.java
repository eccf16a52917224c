/*
 * Keeps one DynamicStrings for the whole process and publishes itself in a static field when the
 * framework constructs it.
 */
package com.solvator.basiclib.utils.dynamic;

import android.app.Application;

/**
 * 支持动态文案的 Application，持有全局的 DynamicStrings
 */
public class DynamicStringsApplication extends Application {

    private static DynamicStringsApplication instance;

    public final DynamicStrings dynamicStrings = new DynamicStrings();

    public DynamicStringsApplication() {
        instance = this;
    }

    public static DynamicStringsApplication getInstance() {
        return instance;
    }
}
