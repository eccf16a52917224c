/*
 * Builds a centered confirm dialog with a title, a message, and cancel and confirm buttons.
 * Callers configure it through chained setters that only store values; initPopupContent later
 * reads those fields, binds the four text views from the layout and applies text, colors, typeface
 * and visibility, so setters have an effect only if called before it runs. A cancel tap dismisses
 * the popup, while a confirm tap is passed to the stored OnCancelListener.
 */
package com.solvator.basiclib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.widget.popupwindow.xpop.CenterPopupView;
import com.solvator.basiclib.widget.popupwindow.xpop.OnCancelListener;

public class MaxcoConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_confirm;
    String title, cancelText, confirmText;
    CharSequence content;
    OnCancelListener cancelListener;
    /**
     * Both default colors are resolved once, when the popup is constructed; the color setters
     * replace them.
     */
    int cancelTextColor = com.solvator.basiclib.expand.utils.ResUtils.getColor(
            R.color.colorPrimary );
    int confirmTextColor = com.solvator.basiclib.expand.utils.ResUtils.getColor(
            R.color.colorPrimary );
    boolean isHideCancel = false;
    Typeface confirmTextTypeface = Typeface.DEFAULT;

    /**
     * A value of 0 keeps the default layout chosen in getImplLayoutId; a custom layout needs views
     * with the ids tv_title, tv_content, tv_cancel and tv_confirm, since initPopupContent calls
     * methods on each of them.
     */
    public MaxcoConfirmPopupView bindLayout(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.custom_confirm_cancel_dialog : bindLayoutId;
    }

    public MaxcoConfirmPopupView(@NonNull Context context) {
        super( context );
    }

    public MaxcoConfirmPopupView hideCancelBtn() {
        isHideCancel = true;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById( R.id.tv_title );
        tv_content = findViewById( R.id.tv_content );
        tv_cancel = findViewById( R.id.tv_cancel );
        tv_confirm = findViewById( R.id.tv_confirm );
        tv_cancel.setOnClickListener( this );
        tv_confirm.setOnClickListener( this );
        // A null or empty title hides the title view entirely instead of leaving a blank row;
        // content below follows the same rule.
        if (!TextUtils.isEmpty( title )) {
            tv_title.setText( title );
        } else {
            tv_title.setVisibility( View.GONE );
        }
        if (!TextUtils.isEmpty( content )) {
            tv_content.setText( content );
        } else {
            tv_content.setVisibility( View.GONE );
        }
        // Null or empty button texts leave whatever label the layout already defines.
        if (!TextUtils.isEmpty( cancelText )) {
            tv_cancel.setText( cancelText );
        }
        if (!TextUtils.isEmpty( confirmText )) {
            tv_confirm.setText( confirmText );
        }
        tv_cancel.setTextColor( cancelTextColor );
        tv_confirm.setTextColor( confirmTextColor );
        tv_confirm.setTypeface( confirmTextTypeface );
        // Hiding is applied last, so the earlier listener, text and color setup on the cancel view
        // does no harm when it is hidden.
        if (isHideCancel) tv_cancel.setVisibility( View.GONE );
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields. The confirm tap does not dismiss
        // here, and with no listener set it does nothing.
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_confirm) {
            if (cancelListener != null) cancelListener.onConfirm( this );
        }
    }


    public MaxcoConfirmPopupView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MaxcoConfirmPopupView setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public MaxcoConfirmPopupView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public MaxcoConfirmPopupView setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    public MaxcoConfirmPopupView setConfirmTextTypeface(Typeface confirmTextTypeface) {
        this.confirmTextTypeface = confirmTextTypeface;
        return this;
    }

    public MaxcoConfirmPopupView setOnClickListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MaxcoConfirmPopupView setTitleContent(String title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /**
     * Resolves the id through ResUtils.getString2 at call time and stores the result exactly as
     * the String overload would.
     */
    public MaxcoConfirmPopupView setCancelText(int id) {
        this.cancelText = ResUtils.getString2( id );
        return this;
    }

    public MaxcoConfirmPopupView setConfirmText(int id) {
        this.confirmText = ResUtils.getString2( id );
        return this;
    }

    /**
     * Both ids are resolved immediately; the content is stored as a String, so styled text has to
     * go through the CharSequence overload.
     */
    public MaxcoConfirmPopupView setTitleContent(int title, int content) {
        this.title = ResUtils.getString2( title );
        this.content = ResUtils.getString2( content );
        return this;
    }

}
