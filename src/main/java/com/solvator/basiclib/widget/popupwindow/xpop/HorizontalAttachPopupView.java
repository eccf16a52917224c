/*
 * Places data-bound content next to an anchor after the popup is attached. The container starts at
 * the overlay's top-start corner. onShow turns off the shadow and posts placeBesideAnchor, which
 * reads the container's measured size and moves it with translations, so the position is worked
 * out again on every show.
 */
package com.solvator.basiclib.widget.popupwindow.xpop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Popup shown beside its anchor view ({@link XPopup.Builder#atView}), on the left or the right
 * ({@link XPopup.Builder#popupPosition}; right when unset), vertically centred on the anchor.
 * No shadow is drawn behind it. Its content is a data-binding layout; {@link #mBinding} is set
 * when the content is built, before {@link #onCreate()}.
 */
public abstract class HorizontalAttachPopupView<B extends ViewDataBinding> extends BasePopupView {

    protected B mBinding;

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Drawable background = getPopupBackground();
        // getPopupBackground returns null in BasePopupView, so only subclasses that override it
        // get a container background; it is set once, because onCreate runs once.
        if (background != null) popupContainer.setBackground(background);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Runs after the base show has already applied the shadow, so the colour is also cleared
        // here; the flag stays false for later shows.
        popupInfo.hasShadowBg = false;
        setBackgroundColor(0);
        // Posted so that the measured size and positions from the first layout pass are available.
        post(this::placeBesideAnchor);
    }

    private void placeBesideAnchor() {
        View anchor = popupInfo.atView;
        // Without an anchor, the container stays at the top-start corner.
        if (anchor == null) return;
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        int[] own = new int[2];
        getLocationOnScreen(own);
        int width = popupContainer.getMeasuredWidth();
        int height = popupContainer.getMeasuredHeight();
        boolean left = popupInfo.popupPosition == PopupPosition.Left;
        int x = left ? anchorRect.left - width : anchorRect.right;
        int y = anchorRect.centerY() - height / 2;
        // The offset from the overlay's own position becomes the translation, and clamping at 0
        // keeps the popup from crossing the top or start edge. For example, anchor right 400 and
        // centre y 500, container 200 by 100, overlay at (0, 80): the translation is (400, 370).
        popupContainer.setTranslationX(Math.max(0, x - own[0]));
        popupContainer.setTranslationY(Math.max(0, y - own[1]));
    }
}
