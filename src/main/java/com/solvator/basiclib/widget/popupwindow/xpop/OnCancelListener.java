/*
 * Single callback that receives the popup whose confirm button was pressed.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

/**
 * Confirm button of a confirm/tips popup.
 */
public interface OnCancelListener {
    void onConfirm(BasePopupView popupView);
}
