/*
 * Enter and exit choices, stored in PopupInfo.popupAnimation, which stays null until set.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

/**
 * How a popup enters and leaves.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    TranslateFromLeft,
    TranslateFromRight,
    NoAnimation
}
