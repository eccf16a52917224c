/*
 * Mutable option holder filled by XPopup.Builder and handed by reference to the popup view through
 * asCustom. Its fields are public and read directly. The booleans start with the defaults below,
 * while animation, position, anchor view and callback start null, meaning unset.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.view.View;

/**
 * Options set through {@link XPopup.Builder} for one popup.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnDownOutside = false;
    public boolean dismissWithoutInterceptEvent = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    public boolean moveUpToKeyboard = true;
    public boolean isMoveUpHalfOfKeyboard = false;
    public boolean isAutoFocusFixHidePopBug = false;
    public boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation = null;
    public PopupPosition popupPosition = null;
    public View atView = null;
    public SimpleCallback xPopupCallback = null;
}
