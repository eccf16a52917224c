package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.Gravity;


/**
 * Popup pinned to the bottom of the screen, full width.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
