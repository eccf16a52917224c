// Stand-in for the QMUI 1.x popup (com.qmuiteam.qmui.widget.popup.QMUIPopup), whose constructor
// and setters the app calls; the QMUI 2.x artifact on the classpath has a different popup API, so
// this class shadows it. It covers what the callers use: a PopupWindow whose content view sits in a
// box (id box, with a white background), shown above or below an anchor view according to the
// preferred direction, centred on the anchor, moved by the configured offsets and kept inside the
// screen's left and right minimum margins.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.R;

public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_NONE = 2;

    protected Context mContext;
    protected PopupWindow mWindow;
    protected View mRootView;

    private int mPreferredDirection;
    private int mAnimStyle;
    private int mPopupLeftRightMinMargin;
    private int mOffsetX;
    private int mOffsetYWhenTop;
    private int mOffsetYWhenBottom;
    private PopupWindow.OnDismissListener mDismissListener;

    public QMUIPopup(Context context) {
        this(context, DIRECTION_NONE);
    }

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mPreferredDirection = preferredDirection;
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Layout params for a content view, to be set on it before setContentView.
     */
    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View root) {
        // The content sits in a plain white box with no arrow views, unlike QMUI 1.x, whose popup
        // layout also holds an up and a down arrow pointing at the anchor.
        FrameLayout wrapper = new FrameLayout(mContext);
        FrameLayout box = new FrameLayout(mContext);
        box.setId(R.id.box);
        box.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        box.addView(root, params);
        wrapper.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootView = wrapper;
        mWindow.setContentView(wrapper);
    }

    public void setPreferredDirection(int direction) {
        mPreferredDirection = direction;
    }

    /**
     * The style is only stored: show() never passes it to the PopupWindow, so the popup appears
     * with no animation, unlike QMUI 1.x, which applies the chosen grow animation when showing.
     */
    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPopupLeftRightMinMargin(int margin) {
        mPopupLeftRightMinMargin = margin;
    }

    public void setPositionOffsetX(int offsetX) {
        mOffsetX = offsetX;
    }

    public void setPositionOffsetYWhenTop(int offsetY) {
        mOffsetYWhenTop = offsetY;
    }

    public void setPositionOffsetYWhenBottom(int offsetY) {
        mOffsetYWhenBottom = offsetY;
    }

    public void setOutsideTouchable(boolean touchable) {
        mWindow.setOutsideTouchable(touchable);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    /**
     * Shows the popup above the anchor for DIRECTION_TOP and below it for DIRECTION_BOTTOM, each
     * only when it fits on that side; DIRECTION_NONE takes the side with more room.
     */
    public void show(View anchor) {
        if (mRootView == null) {
            return;
        }
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mRootView.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * mPopupLeftRightMinMargin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mRootView.getMeasuredWidth();
        int height = mRootView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int spaceAbove = location[1];
        int spaceBelow = screenHeight - location[1] - anchor.getHeight();

        boolean above;
        if (mPreferredDirection == DIRECTION_TOP) {
            above = spaceAbove >= height || spaceAbove > spaceBelow;
        } else if (mPreferredDirection == DIRECTION_BOTTOM) {
            above = spaceBelow < height && spaceAbove > spaceBelow;
        } else {
            above = spaceAbove > spaceBelow;
        }

        int x = location[0] + (anchor.getWidth() - width) / 2 + mOffsetX;
        x = Math.max(mPopupLeftRightMinMargin, Math.min(x, screenWidth - mPopupLeftRightMinMargin - width));
        int y = above
                ? location[1] - height + mOffsetYWhenTop
                : location[1] + anchor.getHeight() + mOffsetYWhenBottom;
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
