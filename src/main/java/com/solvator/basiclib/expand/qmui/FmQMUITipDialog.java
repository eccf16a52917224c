/*
 * Builds a full-width tip dialog in the QMUI tip style and fills its content area in one of two
 * ways. CustomBuilder inflates a caller-supplied layout into the `contentWrap` container. Builder
 * puts the package's own background on `contentWrap`, then adds an optional loading spinner or
 * status icon, then an optional message below it. Both builders first set `qmui_tip_dialog_layout`
 * as the content view, because `contentWrap` only exists after that call. The width change is
 * applied in `onCreate`, so it takes effect when the dialog is first created or shown.
 */
package com.solvator.basiclib.expand.qmui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.solvator.basiclib.expand.utils.ResUtils;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * tip 面板
 */

public class FmQMUITipDialog extends Dialog {
    /**
     * Uses the QMUI tip dialog theme as the window style.
     */
    public FmQMUITipDialog(Context context) {
        this(context, R.style.QMUI_TipDialog);
    }

    /**
     * Taps outside the window never dismiss the dialog. Whether the back key cancels it is left to
     * a later `setCancelable` call, as `Builder.create(boolean)` does.
     */
    public FmQMUITipDialog(Context context, int style) {
        super(context, style);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullWidth();
    }

    /**
     * Forces the window width to MATCH_PARENT, overriding any width the style sets. If no window
     * is attached, the change is skipped.
     */
    private void setFullWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Wraps an arbitrary layout in the tip dialog frame, with none of Builder's background, icon
     * or text handling.
     */
    public static class CustomBuilder {
        private Context mContext;
        private int mLayoutRes;

        public CustomBuilder(Context context) {
            mContext = context;
        }

        /**
         * `setLayoutRes` must be called before this, since `mLayoutRes` starts at 0. Inflating
         * with attachToRoot true adds the layout to `contentWrap` and resolves its root layout
         * params against that container.
         */
        public FmQMUITipDialog create() {
            FmQMUITipDialog dialog = new FmQMUITipDialog(mContext);
            dialog.setContentView(R.layout.qmui_tip_dialog_layout);
            ViewGroup contentWrap = dialog.findViewById(R.id.contentWrap);
            LayoutInflater.from(mContext).inflate(mLayoutRes, contentWrap, true);
            return dialog;
        }

        public CustomBuilder setLayoutRes(@LayoutRes int res) {
            mLayoutRes = res;
            return this;
        }
    }

    /**
     * Collects an icon type and a message, and produces a dialog whose content is assembled in
     * code.
     */
    public static class Builder {
        private Context mContext;

        @IconType
        private int mIconType = TYPE_NONE;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Shorthand for `create(true)`, so the back key can cancel the dialog.
         */
        public FmQMUITipDialog create() {
            return create(true);
        }

        /**
         * Children are added to `contentWrap` in order: the icon or spinner first, then the text,
         * so the message appears after the icon.
         */
        public FmQMUITipDialog create(boolean cancelable) {
            FmQMUITipDialog dialog = new FmQMUITipDialog(mContext);
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.qmui_tip_dialog_layout);
            ViewGroup contentWrap = dialog.findViewById(R.id.contentWrap);
            contentWrap.setBackground(ResUtils.getDrawable2(com.solvator.basiclib.R.drawable.dc_qmui_tip_dialog_bg));
            // The loading spinner is white and sized to 32dp, converted to pixels for the current
            // display density.
            if (mIconType == TYPE_LOADING) {
                QMUILoadingView loadingView = new QMUILoadingView(mContext);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize(QMUIDisplayHelper.dp2px(mContext, 32));
                loadingView.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                contentWrap.addView(loadingView);
            } else if (mIconType == TYPE_SUCCESS || mIconType == TYPE_ERROR || mIconType == TYPE_INFO) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                if (mIconType == TYPE_SUCCESS) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.qmui_icon_notify_done));
                } else if (mIconType == TYPE_ERROR) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.qmui_icon_notify_error));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.qmui_icon_notify_info));
                }
                contentWrap.addView(imageView);
            }

            // A null or zero-length message adds no TextView. For example, `setMessage("")` with
            // TYPE_LOADING yields a dialog showing only the spinner.
            if (!(mTipWord == null || mTipWord.length() <= 0)) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                // The 12dp gap separates the text from the icon above it. With TYPE_NONE the text
                // sits flush at the top.
                if (mIconType != TYPE_NONE) {
                    params.topMargin = QMUIDisplayHelper.dp2px(mContext, 12);
                }
                textView.setLayoutParams(params);
                // Overflowing text is cut at the end with an ellipsis. It is centered and drawn at
                // 14sp.
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(mContext, com.solvator.basiclib.R.color.color_e6e6e6));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(mTipWord);
                contentWrap.addView(textView);
            }
            return dialog;
        }

        /**
         * The IconType annotation has SOURCE retention, so the allowed values are only checked by
         * lint and not at runtime.
         */
        public Builder setType(@IconType int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mTipWord = message;
            return this;
        }

        public static final int TYPE_NONE = 0;
        public static final int TYPE_LOADING = 1;
        public static final int TYPE_SUCCESS = 2;
        public static final int TYPE_ERROR = 3;
        public static final int TYPE_INFO = 4;

        @IntDef({TYPE_NONE, TYPE_LOADING, TYPE_SUCCESS, TYPE_ERROR, TYPE_INFO})
        @Retention(RetentionPolicy.SOURCE)
        public @interface IconType {
        }
    }
}
