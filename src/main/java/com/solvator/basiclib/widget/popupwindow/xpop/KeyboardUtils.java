/*
 * Opens and closes the soft keyboard through the system InputMethodManager. Both helpers do
 * nothing for a null view or when the service is missing, so callers need no checks.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for popups.
 */
public class KeyboardUtils {

    /** Hides the soft keyboard opened for the view's window. */
    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by window token, so any view in the same window will do, not only the
        // focused editor.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showSoftInput(View view) {
        if (view == null) return;
        // The keyboard is shown only for a focused view, so focusability is forced and focus
        // requested first. SHOW_FORCED keeps it open until it is hidden explicitly.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
