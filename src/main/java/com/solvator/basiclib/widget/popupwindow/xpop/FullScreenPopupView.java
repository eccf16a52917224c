package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Popup covering the whole content area.
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
