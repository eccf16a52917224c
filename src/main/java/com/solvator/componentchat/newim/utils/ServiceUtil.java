/*
 * Casts getSystemService's result to InputMethodManager for callers. It has no state, and the
 * private constructor stops instances.
 */
package com.solvator.componentchat.newim.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Typed access to the system services the IM views use.
 */
public class ServiceUtil {

    private ServiceUtil() {
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
