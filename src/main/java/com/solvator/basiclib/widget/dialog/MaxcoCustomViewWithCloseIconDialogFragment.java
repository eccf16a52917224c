/*
 * A full-screen dialog fragment with a transparent window that shows a caller-supplied view inside
 * a fixed layout with a top close icon and an optional bottom close icon. Settings go into fields
 * through the setters or the nested Builder before the fragment is shown. onCreateView reads those
 * fields once to set the icon visibility, wire the close listener and attach the custom view, then
 * applies the window attributes. When no close listener is supplied, a default one runs the finish
 * callback and then dismisses.
 */
package com.solvator.basiclib.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvator.basiclib.R;

public class MaxcoCustomViewWithCloseIconDialogFragment extends DialogFragment {
    /**
     * Returned by the overridden isCancelable and read in onCreateView: when true, taps on the
     * background layout also run the close listener. It defaults to false, so background taps do
     * nothing unless this is enabled.
     */
    private boolean isCancelable;

    /**
     * 是否定制一个自己想要设定的view
     */
    private View customView;
    /**
     * 关闭按钮的回调
     */
    private View.OnClickListener closeListener;
    /**
     * 是否显示右上角关闭icon
     */
    private int closeImageVisible = View.VISIBLE;
    /**
     * 是否是含有下方的down关闭icon
     */
    private int closeImageBelowVisible = View.GONE;
    /**
     * Only the default close listener calls this; once a custom close listener is set, this class
     * never invokes it.
     */
    private onClickFinishListener clickFinishListener;

    /**
     * Called at the end of onCreateView, when the dialog already exists; the layout params stretch
     * the window to the whole screen with no dimming behind it.
     */
    private void setFullScreen() {
        Window window = getDialog().getWindow();
        if (window != null) {
            //去掉系统默认背景
            window.setBackgroundDrawableResource(R.color.transparent);
            //去掉系统默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.0f;
            window.setAttributes(params);
        }
    }


    public View.OnClickListener getCloseListener() {
        return closeListener;
    }

    public View getCustomView() {
        return customView;
    }

    @Override
    public boolean isCancelable() {
        return isCancelable;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is added to the window, and
        // DialogFragment sets the returned view as content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View viewParent = inflater.inflate(R.layout.custom_dialog_fragment, container, false);
        ViewGroup mViewGroup = viewParent.findViewById(R.id.back_ground_RelativeL);
        FrameLayout mFrameLayout = viewParent.findViewById(R.id.customView_frameL);
        ImageView mCloseImg = viewParent.findViewById(R.id.close_image);
        ImageView mCloseBottomImg = viewParent.findViewById(R.id.iv_close_bottom_dialog);
        // These ints are only VISIBLE or GONE, converted by the setters; by default the top icon
        // shows and the bottom icon is hidden.
        mCloseImg.setVisibility(closeImageVisible);
        mCloseBottomImg.setVisibility(closeImageBelowVisible);
        // A listener from setCloseListener replaces the default entirely. The default is stored
        // back into the field, so getCloseListener returns it once the view exists.
        if (closeListener == null) {
            closeListener = v -> {
                // clickFinishListener is notified only when one has been set.
                if (clickFinishListener != null) {
                    clickFinishListener.onFinish();
                }
                dismiss();
            };
        }

        // The flag is read only here, so changing it after the view is created does not add or
        // remove the background click handler.
        if (isCancelable) {
            mViewGroup.setOnClickListener(closeListener);
        }
        mCloseImg.setOnClickListener(closeListener);
        mCloseBottomImg.setOnClickListener(closeListener);
        // addView throws IllegalStateException if customView already has a parent.
        if (customView != null) {
            mFrameLayout.addView(customView);
        }
        setFullScreen();
        return viewParent;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setClickFinishListener(onClickFinishListener clickFinishListener) {
        this.clickFinishListener = clickFinishListener;
    }

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden icon takes no layout space.
     */
    public void setCloseImageBelowVisible(boolean closeImageBelowVisible) {
        this.closeImageBelowVisible = closeImageBelowVisible ? View.VISIBLE : View.GONE;
    }

    public void setCloseImageVisible(boolean closeImageVisible) {
        this.closeImageVisible = closeImageVisible ? View.VISIBLE : View.GONE;
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    /**
     * Run by the default close listener just before the dialog is dismissed.
     */
    public interface onClickFinishListener {
        void onFinish();
    }

    /**
     * Wraps one fragment created along with the Builder. Each setter forwards to that fragment and
     * returns the Builder for chaining, and create returns the same instance on every call.
     */
    public static class Builder {
        private MaxcoCustomViewWithCloseIconDialogFragment mDialogFragment = new MaxcoCustomViewWithCloseIconDialogFragment();

        public MaxcoCustomViewWithCloseIconDialogFragment create() {
            return mDialogFragment;
        }

        public Builder setCancelable(boolean isCancelable) {
            mDialogFragment.setCancelable(isCancelable);
            return this;
        }

        public Builder setCloseImageBelowVisible(boolean closeImageBottomVisible) {
            mDialogFragment.setCloseImageBelowVisible(closeImageBottomVisible);
            return this;
        }

        public Builder setCloseImageVisible(boolean closeImageTopVisible) {
            mDialogFragment.setCloseImageVisible(closeImageTopVisible);
            return this;
        }

        public Builder setCloseListener(View.OnClickListener closeListener) {
            mDialogFragment.setCloseListener(closeListener);
            return this;
        }

        public Builder setCustomView(View customView) {
            mDialogFragment.setCustomView(customView);
            return this;
        }
    }
}
