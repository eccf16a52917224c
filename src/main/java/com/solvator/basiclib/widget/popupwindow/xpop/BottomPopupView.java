/*
 * Places the content full width at the bottom of the overlay and adds two hooks around the base
 * life cycle: one after the content view is built and one for open and close.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Popup pinned to the bottom of the screen, full width.
 * {@link #onViewAddedFinish} is called once the content view is in place, and {@link #onScroll}
 * reports how far the sheet is open: 1 when shown, 0 when dismissed.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void initPopupContent() {
        // Checked before super builds the view, so onViewAddedFinish runs only on the build that
        // created it.
        boolean first = getPopupImplView() == null;
        super.initPopupContent();
        if (first) onViewAddedFinish(getPopupImplView());
    }

    /** Called once, right after the content view has been added. */
    protected void onViewAddedFinish(View contentView) {
    }

    /** How far the sheet is open, from 0 (closed) to 1 (fully open). */
    protected void onScroll(float scrollValue) {
    }

    @Override
    public BasePopupView show() {
        // onScroll(1) fires only when this call actually attached the popup; a refused or repeated
        // show stays silent.
        boolean wasShowing = isShow();
        BasePopupView result = super.show();
        if (!wasShowing && isShow()) onScroll(1f);
        return result;
    }

    @Override
    public void dismiss() {
        // Reported while the popup is still attached, before the base class removes the view and
        // calls onDismiss.
        if (isShow()) onScroll(0f);
        super.dismiss();
    }
}
