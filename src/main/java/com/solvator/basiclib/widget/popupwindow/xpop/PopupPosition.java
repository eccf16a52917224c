/*
 * Stored in PopupInfo.popupPosition through XPopup.Builder, and null until set.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

/**
 * Side of the anchor view an attached popup is shown on.
 */
public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
