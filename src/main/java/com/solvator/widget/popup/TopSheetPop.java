/*
 * Shows a caller's view in a full-width PopupWindow dropped below an anchor, with a translucent
 * mask beneath it that is sized to the screen and dismisses the popup when tapped. setContentView
 * wraps the caller's view in a vertical LinearLayout. showAt appends the mask as that wrapper's
 * second child before showing, replacing any mask from an earlier show, and does nothing until
 * setContentView has been called. Touches outside the window also dismiss it.
 */
package com.solvator.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.solvator.widget.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Pop popupWindow to get sheet pop effect.
 * The animation comes from the top_sheet_pop_animation style.
 */

public class TopSheetPop {

    private PopupWindow popupWindow;
    private LinearLayout contentLayout;
    /**
     * Read only when the mask is first built, so setting it after the first showAt has no effect.
     */
    private Drawable maskDrawable;

    @NonNull
    private LinearLayout createContentLayout(final View v) {
        // The mask is built once and reused across shows and content changes.
        if (contentLayout == null) {
            contentLayout = new LinearLayout(v.getContext());
            if (maskDrawable == null) {
                contentLayout.setBackground(new ColorDrawable(Color.parseColor("#80000000")));
            }else {
                contentLayout.setBackground(maskDrawable);
            }
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (layoutParams == null) {
            // LinearLayout params are used because the mask is added to the LinearLayout wrapper.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The mask is sized to the full screen on every show, so it covers the area below the
        // content.
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(v.getContext());
        layoutParams.height = QMUIDisplayHelper.getScreenHeight(v.getContext());
        contentLayout.setLayoutParams(layoutParams);

        return contentLayout;
    }

    public TopSheetPop(Context context) {
        popupWindow = new PopupWindow(context);
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.top_sheet_pop_animation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the event continue to normal handling after the dismissal.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
    }

    public TopSheetPop setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing(){
        return popupWindow != null? popupWindow.isShowing(): false;
    }

    public TopSheetPop setMaskDrawable(Drawable maskDrawable) {
        this.maskDrawable = maskDrawable;
        return this;
    }

    public TopSheetPop setContentView(View contentView) {
        // A view can have only one parent, so the reused mask is detached from the old wrapper
        // before showAt adds it to the new one.
        if (this.contentLayout != null && this.contentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.contentLayout.getParent()).removeView(this.contentLayout);
        }
        // This local wrapper is separate from the mask field. It becomes the window's content,
        // with the caller's view as child 0.
        LinearLayout contentLayout = new LinearLayout(contentView.getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(contentView);
        popupWindow.setContentView(contentLayout);
        return this;
    }

    public void showAt(View v) {
        View content = popupWindow.getContentView();
        if( content != null && content instanceof LinearLayout){
            LinearLayout linearLayout = (LinearLayout) content;
            // Child 1 is the mask from a previous show. Removing it leaves exactly one mask after
            // the add below.
            if (linearLayout.getChildCount() >= 2) {
                linearLayout.removeViewAt(1);
            }
            linearLayout.addView(createContentLayout(v));
            popupWindow.showAsDropDown(v);
        }
    }
}
