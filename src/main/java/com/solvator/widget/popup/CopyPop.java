/*
 * Shows a small copy popup over an anchor view and, when tapped, puts text on the clipboard. The
 * chained setters choose whether the anchor is highlighted while the popup is open, in which
 * color, and who hears of the dismissal. show2 then builds a fresh QMUIPopup around the one
 * content view inflated at construction. The anchor's old background is saved on show and put back
 * on dismiss.
 */
package com.solvator.widget.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import com.solvator.widget.R;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

public class CopyPop {

    private View contentView;
    private String text;
    private Context context;
    private boolean changeBackground;
    /**
     * Set by showAt and restored in the dismiss listener, only when changeBackground is on.
     */
    private Drawable originalBackground;
    private DismissListener dismissListener;
    /**
     * 0 means unset, so showAt falls back to a fixed gray. A highlight value of exactly 0
     * therefore cannot be chosen.
     */
    private  int highlightColor;

    public interface DismissListener{
        void onDismiss(QMUIPopup popup);
    }

    public CopyPop(Context context){
        this.context = context;
        initView();
    }

    public CopyPop(Context context,String text){
        this.context = context;
        this.text = text;
        initView();
    }

    private void initView() {
        // Inflated once, and every show reuses this same view as the popup content.
        contentView = LayoutInflater.from(context).inflate(R.layout.widget_layout_copy,null);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // swallow the back key
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;

            }
        });
    }

    private void showAt(final View anchor) {
        if (changeBackground) {
            originalBackground = anchor.getBackground();
            if (highlightColor == 0){
                anchor.setBackgroundColor(Color.parseColor("#c9c9c9"));
            }else {
                anchor.setBackgroundColor(highlightColor);
            }
        }
        final QMUIPopup popup = new QMUIPopup(
                new ContextThemeWrapper(context, R.style.guide_popup),
                1);
        popup.setContentView(contentView);
        popup.setAnimStyle(3);
        popup.setPopupLeftRightMinMargin(5);

        popup.setPreferredDirection(0);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // With no text given, the trimmed anchor text is stored into the field, so later
                // taps copy that stored text even if the anchor's text changes. An anchor that is
                // not a TextView gets a toast instead, and nothing is copied.
                if (TextUtils.isEmpty(text)) {
                    if (anchor instanceof TextView) {
                       text = ((TextView) anchor).getText().toString().trim();
                    } else {
                        Toast.makeText(context, "内容不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", text.trim());
                cmb.setPrimaryClip(clip);
                Toast.makeText(context, context.getString(R.string.has_copy),Toast.LENGTH_SHORT).show();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the background saved in showAt, or clears it when the anchor had none,
                // then passes this popup to the listener.
                if (changeBackground){
                    if (originalBackground != null) {
                        anchor.setBackground(originalBackground);
                    } else {
                        anchor.setBackground(null);
                    }
                }

                if (dismissListener != null){
                    dismissListener.onDismiss(popup);
                }
            }
        });

        popup.show(anchor);
    }

    /**
     * Setters return this so calls can be chained before show2.
     */
    public CopyPop setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public CopyPop setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
        return this;

    }

    public CopyPop setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        return this;
    }

    /**
     * Each call builds a new popup and saves the anchor background again.
     */
    public void show2(View anchor) {
        showAt(anchor);
    }
}
