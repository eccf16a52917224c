/*
 * A Dialog in the FMDialog style whose content is the fixed loading layout; the one-argument
 * constructor delegates to the two-argument one, which applies the style and sets that layout.
 */
package com.solvator.basiclib.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.solvator.basiclib.R;

/**
 * @Description FM加载中自定义弹框
 */

public class MaxcoFMLoadingDialog extends Dialog {

    private Context mContext;

    public MaxcoFMLoadingDialog(@NonNull Context context) {
        this(context, "");
    }

    private void init() {
        setContentView(R.layout.dialog_fm_loading_layout);
    }

    public MaxcoFMLoadingDialog(@NonNull Context context, String msg) {
        super(context, R.style.FMDialog);
        mContext = context;
        init();
    }
}
