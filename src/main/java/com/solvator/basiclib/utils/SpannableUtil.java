/*
 * Builds styled SpannableStrings for money and price display and for image tokens, and edits an
 * EditText to delete an emoji token or a single character before the cursor. The price methods
 * pick a foreground colour or a trailing arrow icon from the sign of a number. When the simple
 * style is requested, getMoneyPriceString formats a dollar string and hands it to
 * getSimpleForegroundColorSpannable. The methods keep no state and can be called in any order.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

/**
 * @Description 富文本工具类
 */
public class SpannableUtil {


    /**
     * 删除表情
     *
     * @param editText
     */
    public static void deleteEmoji(EditText editText) {
        // Only the selection start is used, so with the cursor at 0 nothing is deleted. Example:
        // for "hi[smile]" with the cursor at 9, sub ends in "]" and its last "[" is at index 2, so
        // indexes 2 to 9 are removed, leaving "hi". A "]" with no "[" before it removes just that
        // one character.
        int cursor = editText.getSelectionStart();
        if (cursor > 0) {
            String content = editText.getText().toString();
            // When StringUtils.isBlank reports the content as blank, nothing is deleted even
            // though the cursor is positive.
            if (!StringUtils.isBlank(content)) {
                String sub = content.substring(0, cursor);
                if (sub.endsWith("]")) {
                    int beginIndex = sub.lastIndexOf("[");
                    if ((beginIndex != -1) && (sub.subSequence(beginIndex, cursor).toString()).startsWith("[")) {
                        editText.getEditableText().delete(beginIndex, cursor);
                    } else {
                        editText.getEditableText().delete(sub.length() - 1, cursor);
                    }
                } else {
                    editText.getEditableText().delete(cursor - 1, cursor);
                }
            }

        }
    }

    /**
     * 余额格式化
     *
     * @param context
     * @param money              格式化金额
     * @param isMillage          对于大于1000的值，冗余位为三位，是否转化为千为单位
     * @param isSimpleForeground 是否以简单的颜色高亮显示
     * @return
     */
    public static SpannableString getMoneyPriceString(Context context, double money, boolean isMillage, boolean isSimpleForeground) {
        String htmlStr;
        // Abbreviation needs isMillage and a value strictly beyond 1000 either way. For example,
        // 2500 becomes "$" plus formatPrice(2.5) plus "K", and -1500 passes -1.5 to formatPrice.
        // Exactly 1000 or -1000 stays unscaled.
        if (money < 0) {
            if (money < -1000 && isMillage) {
                htmlStr = new StringBuilder().append("$").append(DoubleUtil.formatPrice(money / 1000.00)).append("K").toString();
            } else {
                htmlStr = new StringBuilder().append("$").append(DoubleUtil.formatPrice(money)).toString();
            }
        } else {
            if (money > 1000 && isMillage) {
                htmlStr = new StringBuilder().append("$").append(DoubleUtil.formatPrice(money / 1000.00)).append("K").toString();
            } else {
                htmlStr = new StringBuilder().append("$").append(DoubleUtil.formatPrice(money)).toString();
            }
        }
        // The simple style colours by the sign of money; otherwise the whole string gets one fixed
        // colour whatever the sign.
        if (isSimpleForeground) {
            return getSimpleForegroundColorSpannable(context, htmlStr, money);
        } else {
            SpannableString ss = new SpannableString(htmlStr);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4d4d4d));
            ss.setSpan(span, 0, htmlStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    /**
     * 在线价格
     *
     * @param context
     * @param price
     * @param changeValue
     * @return
     */
    public static SpannableString getOnlinePriceString(Context context, String price, double changeValue) {
        if (price == null) {
            price = "";
        }
        SpannableString msp = new SpannableString(price);
        // A change of exactly zero adds no span, so the text keeps the view's own colour.
        if (changeValue > 0) {
            //绿色，涨
            msp.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_00b397)), 0, price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (changeValue < 0) {
            //红色，跌
            msp.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_d43542)), 0, price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * 在线价格带Icon
     *
     * @param context
     * @param price
     * @param changeValue
     * @return
     */
    public static SpannableString getOnlinePriceStringWithIcon(Context context, String price, double changeValue) {
        if (price == null) {
            price = "";
        }
        // The icon follows the price after a space of the x10 dimension in pixels. Unlike
        // getOnlinePriceString, a zero change still gets an icon, the default one.
        SpanUtils spanUtils = new SpanUtils().append(price);
        spanUtils.appendSpace(ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x10) * 1);
        if (changeValue > 0) {
            //绿色，涨
            spanUtils.appendImage(R.mipmap.ic_price_up, 2);
        } else if (changeValue < 0) {
            //红色，跌
            spanUtils.appendImage(R.mipmap.ic_price_down, 2);
        } else {
            spanUtils.appendImage(R.mipmap.ic_price_default, 2);
        }
        return new SpannableString(spanUtils.create());
    }


    /**
     * 简单的前景色
     *
     * @param text
     * @param number
     * @return
     */
    public static SpannableString getSimpleForegroundColorSpannable(Context context, String text, double number) {
        if (text == null) {
            text = "";
        }
        SpannableString msp = new SpannableString(text);
        // Zero is grouped with positive numbers and gets the same colour.
        if (number >= 0) {
            msp.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_00b876)), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            msp.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_333333)), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * 资源图片转spannable
     *
     * @param context
     * @param id
     * @param key
     * @return
     */
    public static SpannableString imageResToSpannableString(Context context, int id, String key) {


        try {
            // Bounds are fixed at 60 by 60 pixels whatever the drawable's own size. The key text
            // stays in the string under the image span, so toString of the result returns the key.
            Drawable drawable = context.getResources().getDrawable(id);
            drawable.setBounds(0, 0, 60, 60);
            ImageSpan imageSpan = new ImageSpan(drawable, key, DynamicDrawableSpan.ALIGN_BOTTOM);
            SpannableString spannableString = new SpannableString(key);
            spannableString.setSpan(imageSpan, 0, key.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            // Any failure, such as a missing resource or a null key, is logged and null is
            // returned, so callers must check for null.
            LogUtils.e(e.toString());
        }
        return null;

    }


}
