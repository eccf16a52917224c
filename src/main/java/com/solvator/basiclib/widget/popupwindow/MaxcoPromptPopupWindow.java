/*
 * Shows a full-screen transparent popup with a text label and an optional progress spinner,
 * centered over a parent view. Callers set the text with setPromptText, show the popup, and may
 * schedule its closing with closeLater. closeLater posts a shared dismiss Runnable on the label's
 * message queue, and cancelCallback removes that same Runnable. Dismissal is skipped once the
 * hosting activity is finishing.
 */
package com.solvator.basiclib.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvator.basiclib.R;

/**
 * 自动关闭提示框
 */

public class MaxcoPromptPopupWindow extends PopupWindow {

    private Context mContext;
    private TextView mTextView;
    private ProgressBar mProgressBar;

    public MaxcoPromptPopupWindow(Context mContext) {
        this(mContext, null);
    }

    public MaxcoPromptPopupWindow(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public MaxcoPromptPopupWindow(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // The layout is inflated with no parent, so the window's MATCH_PARENT width and height
        // below decide its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_prompt_popuwindow, null);
        mTextView = view.findViewById(R.id.view_prompt_popuwindow_text);
        mProgressBar = view.findViewById(R.id.view_prompt_popuwindow_progress);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * One shared instance, so removeCallbacks in cancelCallback matches the Runnable posted by
     * closeLater.
     */
    private Runnable action = this::dismiss;

    /**
     * 取消延时关闭回调
     */
    public void cancelCallback() {
        if (mTextView != null) {
            mTextView.removeCallbacks(action);
        }
    }

    /**
     * 延时关闭
     *
     * @param duration 延时秒数，为 0 时立即关闭
     */
    public void closeLater(int duration) {
        if (duration == 0) {
            dismiss();
        } else {
            if (mTextView != null) {
                // Converts seconds to milliseconds; for example, 3 becomes a 3000 ms delay.
                mTextView.postDelayed(action, duration * 1000);
            }
        }
    }

    @Override
    public void dismiss() {
        // The context must be an Activity, or this cast throws ClassCastException.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            super.dismiss();
        }
    }

    public void setPromptText(int strId, boolean isLoading) {
        setPromptText(mContext.getString(strId), isLoading);
    }

    public void setPromptText(String text, boolean isLoading) {
        mTextView.setText(text);
        int progressVisibility = isLoading ? View.VISIBLE : View.GONE;
        mProgressBar.setVisibility(progressVisibility);
    }

    public void showAtLocation(View parent) {
        // A second call while the popup is visible does nothing.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
}
