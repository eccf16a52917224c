/*
 * Centres wrapped content in the overlay and creates the content through getContentView, which
 * prefers bindLayoutId over getImplLayoutId.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


/**
 * Popup centred on the screen. Its content width is limited to {@link #getMaxWidth()}
 * (80% of the screen width by default).
 */
public class CenterPopupView extends BasePopupView {

    /** A layout that replaces {@link #getImplLayoutId()} when set (non-zero). */
    protected int bindLayoutId;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Read from the current display metrics on each show; for example, 1080 px wide gives 864.
        // The base class applies it only to MATCH_PARENT widths or fixed widths above it.
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /** Creates the content view; subclasses may inflate it themselves (e.g. with a binding). */
    protected View getContentView(ViewGroup container) {
        // bindLayoutId has to be set before the first show, because the content is built only
        // once.
        int layoutId = bindLayoutId != 0 ? bindLayoutId : getImplLayoutId();
        if (layoutId == 0) return null;
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        return getContentView(container);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
