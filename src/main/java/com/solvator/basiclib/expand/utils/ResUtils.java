/*
 * Central resource lookups built on two context sources. Methods without a suffix always go
 * through the application context from `Utils.getApp()`. Methods ending in "2", and the
 * formatted-string helper, prefer the top Activity's resources and fall back to the application's.
 * `getString2` and `getFormattedString` first look for a dynamic string override by resource entry
 * name when the top Activity supports it, and use the packaged string otherwise.
 */
package com.solvator.basiclib.expand.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.utils.dynamic.DynamicStringsActivity;
import com.solvator.basiclib.utils.dynamic.DynamicStringsApplication;
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils;

import java.lang.reflect.Field;
import java.util.Locale;

public class ResUtils {

    /**
     * Any exception from the top-Activity lookup is printed and treated like a missing Activity,
     * so the application resources are returned.
     */
    public static Resources getResources2() {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                return activity.getResources();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getAppContext().getResources();
    }

    @ColorInt
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getAppContext(), id);
    }

    // The methods below, like getColor, always use the application context.
    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getAppContext(), id);
    }

    public static float getDimension(@DimenRes int id) {
        return getResources().getDimension(id);
    }

    public static int getDimensionPixelOffset(@DimenRes int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * Like `getResPx`, this is an alias for `getDimensionPixelOffset`, which truncates. For 1.6px,
     * offset gives 1 while `getDimensionPixelSize` rounds to 2.
     */
    public static int getDimen(@DimenRes int id) {
        return getDimensionPixelOffset(id);
    }

    public static int getResPx(@DimenRes int id) {
        return getDimensionPixelOffset(id);
    }

    /**
     * Resolves against the top Activity's resources, so theme or configuration differences of that
     * Activity apply.
     */
    public static ColorStateList getColorStateList2(@ColorRes int id) {
        return getResources2().getColorStateList(id);
    }

    public static Configuration getConfiguration2() {
        return getResources2().getConfiguration();
    }

    @NonNull
    private static Context getAppContext() {
        return Utils.getApp();
    }

    public static int getDimensionPixelOffset2(@DimenRes int id) {
        return getResources2().getDimensionPixelOffset(id);
    }

    public static float getDimension2(@DimenRes int id) {
        return getResources2().getDimension(id);
    }

    public static Drawable getDrawable2(@DrawableRes int id) {
        return getResources2().getDrawable(id);
    }

    public static int[] getIntArray2(@ArrayRes int id) {
        return getResources2().getIntArray(id);
    }

    /**
     * Returns the top Activity when one exists and the lookup does not throw; otherwise the
     * application context.
     */
    public static Context getActivityOrAppContext() {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                return activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getAppContext();
    }

    /**
     * 若使用多语言 需要使用此方法获取资源 否则默认获取
     */
    public static String getString2(@StringRes int id) {
        // The dynamic path is taken only when the top context is a DynamicStringsActivity and
        // `isNeedUpdate` returns true. The override is found by the resource's entry name, and a
        // null result falls through to the packaged string.
        if (getActivityOrAppContext() instanceof DynamicStringsActivity) {
            if (DynamicStringsUtils.isNeedUpdate(DynamicStringsApplication.getInstance().getApplicationContext())) {
                CharSequence result = ((DynamicStringsActivity) getActivityOrAppContext())
                        .dynamicStrings()
                        .getStringResources()
                        .getText(getResources2().getResourceEntryName(id));
                if (null != result) {
                    return result.toString();
                }
            }
        }
        return getResources2().getString(id);
    }

    /**
     * Follows the same override rules as `getString2`, then formats the override text with the
     * given arguments.
     */
    public static String getFormattedString(@StringRes int id,Object... formatArgs) {
        if (getActivityOrAppContext() instanceof DynamicStringsActivity) {
            if (DynamicStringsUtils.isNeedUpdate(DynamicStringsApplication.getInstance().getApplicationContext())) {
                CharSequence result = ((DynamicStringsActivity) getActivityOrAppContext())
                        .dynamicStrings()
                        .getStringResources()
                        .getText(getResources2().getResourceEntryName(id));
                if (null != result) {
                    // Formats with the default locale, so number formatting follows it.
                    return String.format(Locale.getDefault(), result.toString(), formatArgs);
                }
            }
        }

        // Without an override, Android's `getString` formats the packaged string with the same
        // arguments.
        return getActivityOrAppContext().getString(id, formatArgs);
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        return getResources2().getStringArray(id);
    }



    /**
     * Uses the default locale, so in a comma-decimal locale "%.2f" with 1.5 yields "1,50".
     */
    public static  String format(String template, Object... args) {
        return String.format(Locale.getDefault(), template, args);
    }


    /**
     * 设置光标颜色
     *
     * @param editText 输入框
     */
    public static void setCursorDrawableColor(EditText editText) {
        // Applies the package's cursor drawable to the given EditText.
        int cursorDrawableRes = R.drawable.edittext_cursor_color;
        try {
            // API 29 and above set the cursor drawable through the public method. Older versions
            // write the resource id into TextView's `mCursorDrawableRes` field by reflection.
            if (Build.VERSION.SDK_INT >= 29) {
                editText.setTextCursorDrawable(cursorDrawableRes);
            } else {

                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, cursorDrawableRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
