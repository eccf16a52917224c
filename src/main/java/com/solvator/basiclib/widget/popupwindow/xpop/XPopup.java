/*
 * Fluent builder that records popup options into one PopupInfo and attaches it to a BasePopupView
 * supplied by the caller. Each option method writes one field and returns the same Builder for
 * chaining. asCustom ends the chain by assigning the PopupInfo to the view's popupInfo field, and
 * the caller then shows the view. Options left untouched keep the PopupInfo defaults.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.View;

/**
 * Entry point: {@code new XPopup.Builder(context).option(..).asCustom(popupView).show()}.
 */
public class XPopup {

    public static class Builder {
        /**
         * Created once per Builder and handed out by reference. Reusing one Builder for two popups
         * gives both the same PopupInfo, and later setter calls change both.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Works together with SimpleCallback.onBackPressed: a callback that returns true keeps the
         * back press from dismissing, whatever this option says.
         */
        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        /** Dismiss as soon as a finger goes down outside the content (not on release). */
        public Builder dismissOnDownOutside(boolean value) {
            popupInfo.dismissOnDownOutside = value;
            return this;
        }

        /**
         * Whether the touch that dismisses the popup stops there (true) or also reaches the
         * views below the popup (false).
         */
        public Builder dismissWithoutInterceptEvent(boolean value) {
            popupInfo.dismissWithoutInterceptEvent = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder hasStatusBarShadow(boolean value) {
            popupInfo.hasStatusBarShadow = value;
            return this;
        }

        /** Whether the popup moves up when the soft keyboard opens. */
        public Builder moveUpToKeyboard(boolean value) {
            popupInfo.moveUpToKeyboard = value;
            return this;
        }

        public Builder isMoveUpHalfOfKeyboard(boolean value) {
            popupInfo.isMoveUpHalfOfKeyboard = value;
            return this;
        }

        public Builder isAutoFocusFixHidePopBug(boolean value) {
            popupInfo.isAutoFocusFixHidePopBug = value;
            return this;
        }

        /** Open the soft keyboard for the first EditText when shown. */
        public Builder autoOpenSoftInput(boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        /** Whether a bottom popup can be dragged down to close. */
        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        /**
         * Passing null restores the unset default that PopupInfo starts with.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        /**
         * Only meaningful together with atView, which supplies the anchor that this side refers
         * to.
         */
        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        /** Anchor view of an attached popup. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /**
         * Replaces any earlier callback; only one callback is kept per popup.
         */
        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the options to the popup and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Overwrites whatever options the view held before. The view keeps a live reference,
            // so calling more setters on this Builder afterwards still changes this popup.
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
