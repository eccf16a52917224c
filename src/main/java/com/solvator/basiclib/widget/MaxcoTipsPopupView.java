/*
 * Builds a centered tips dialog that shows one message with cancel and confirm buttons, set up
 * like the confirm popup but with no title or typeface option. Chained setters only store values;
 * initPopupContent reads them once, binds tv_tips, tv_cancel and tv_confirm from the layout, and
 * applies text, colors and visibility. Cancel dismisses the popup; confirm is forwarded to the
 * stored OnCancelListener.
 */
package com.solvator.basiclib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupView;
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener;

public class MaxcoTipsPopupView extends CenterPopupView implements View.OnClickListener {

    TextView tv_tips;
    TextView tv_cancel;
    TextView tv_confirm;
    CharSequence content;
    String cancelText, confirmText;
    OnCancelListener cancelListener;
    /**
     * Both default colors are looked up when the popup is constructed.
     */
    int cancelTextColor = com.solvator.basiclib.expand.utils.ResUtils.getColor(
            R.color.colorPrimary );
    int confirmTextColor = com.solvator.basiclib.expand.utils.ResUtils.getColor(
            R.color.colorPrimary );
    boolean isHideCancel = false;


    public MaxcoTipsPopupView(@NonNull Context context) {
        super( context );
    }

    public MaxcoTipsPopupView hideCancelBtn() {
        isHideCancel = true;
        return this;
    }


    /**
     * Zero falls back to the default tips layout; a replacement layout needs the three ids that
     * initPopupContent looks up.
     */
    public MaxcoTipsPopupView bindLayout(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.custom_tips_dialog : bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_tips = findViewById( R.id.tv_tips );
        tv_cancel = findViewById( R.id.tv_cancel );
        tv_confirm = findViewById( R.id.tv_confirm );

        tv_cancel.setOnClickListener( this );
        tv_confirm.setOnClickListener( this );
        // Null or empty content hides the message view instead of showing an empty line.
        if (!TextUtils.isEmpty( content )) {
            tv_tips.setText( content );
        } else {
            tv_tips.setVisibility( View.GONE );
        }

        // Empty button texts keep the labels defined in the layout.
        if (!TextUtils.isEmpty( cancelText )) {
            tv_cancel.setText( cancelText );
        }
        if (!TextUtils.isEmpty( confirmText )) {
            tv_confirm.setText( confirmText );
        }
        tv_cancel.setTextColor( cancelTextColor );
        tv_confirm.setTextColor( confirmTextColor );
        // Hiding happens after the listener and color are set, so those calls do no harm on a
        // hidden button.
        if (isHideCancel) tv_cancel.setVisibility( View.GONE );
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_confirm) {
            // Confirm leaves the popup open here; without a listener the tap is ignored.
            if (cancelListener != null) cancelListener.onConfirm( this );
        }
    }


    public MaxcoTipsPopupView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MaxcoTipsPopupView setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public MaxcoTipsPopupView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public MaxcoTipsPopupView setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    public MaxcoTipsPopupView setOnClickListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }


    /**
     * Only the message is set; this popup has no title view.
     */
    public MaxcoTipsPopupView setTitleContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * Resolves the id through ResUtils.getString2 immediately, so the text reflects the resources
     * at call time.
     */
    public MaxcoTipsPopupView setCancelText(int id) {
        this.cancelText = com.solvator.basiclib.expand.utils.ResUtils.getString2( id );
        return this;
    }

    public MaxcoTipsPopupView setConfirmText(int id) {
        this.confirmText = com.solvator.basiclib.expand.utils.ResUtils.getString2( id );
        return this;
    }

}
