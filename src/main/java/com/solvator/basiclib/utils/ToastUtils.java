/*
 * Wraps one shared toast from the utilcode library that is created on first use. Whichever show
 * overload runs first sets the text colour, the gravity and the initial background. The
 * two-argument overload resets the background on every call, so its colour persists into later
 * one-argument calls. hide cancels only once an instance exists.
 */
package com.solvator.basiclib.utils;

import android.view.Gravity;

import androidx.annotation.StringRes;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

public class ToastUtils {
    private static com.blankj.utilcode.util.ToastUtils toast;

    public static void hide() {
        if (toast != null) {
            com.blankj.utilcode.util.ToastUtils.cancel();
        }
    }

    public static void show(@StringRes int hintRes) {
        show(ResUtils.getString2(hintRes));
    }

    public static void show(String hint) {
        if (toast == null) {
            toast = com.blankj.utilcode.util.ToastUtils.make();
            toast.setBgColor(ResUtils.getColor(R.color.color_404042));
            toast.setTextColor(ResUtils.getColor(R.color.color_e6e6e6));
        }
        toast.show(hint);
    }


    public static void show(String hint, boolean isDirectHit) {
        if (toast == null) {
            toast = com.blankj.utilcode.util.ToastUtils.make();
            toast.setTextColor(ResUtils.getColor(R.color.color_e6e6e6));
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (isDirectHit){
            toast.setBgColor(ResUtils.getColor(R.color.black));
        }else {
            toast.setBgColor(ResUtils.getColor(R.color.color_363638));
        }
        toast.show(hint);
    }
}
