/*
 * Base class for popup life-cycle hooks: subclass it, override only the methods you need, and pass
 * it to XPopup.Builder.setPopupCallback, which stores it in PopupInfo.xPopupCallback.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

/**
 * Popup life-cycle callbacks, all empty by default.
 */
public class SimpleCallback {

    /** After the popup's content is created, once. */
    public void onCreated() {
    }

    /** Before each show. */
    public void beforeShow() {
    }

    /** After each show. */
    public void onShow() {
    }

    /** After each dismiss. */
    public void onDismiss() {
    }

    /**
     * Back pressed while showing. Return true when handled here; false lets the popup dismiss
     * itself (if dismissOnBackPressed is set).
     */
    public boolean onBackPressed() {
        return false;
    }
}
