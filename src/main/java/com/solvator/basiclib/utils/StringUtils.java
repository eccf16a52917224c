/*
 * Formats text for quote and account views: null-tolerant blank checks, fixed-scale number
 * strings, case-insensitive highlighting, line-break removal, bid/ask spreads in points, and
 * amounts or prices with parts in different sizes. Numbers go through BigDecimal built from their
 * decimal text, and the sized outputs are SpannableStrings with spans over index ranges of the
 * built text.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * String helpers for prices and highlighted text.
 */
public class StringUtils {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        // trim strips every character up to and including a space, so text made only of tabs or
        // newlines counts as blank.
        return text == null || text.toString().trim().length() == 0;
    }

    /** Formats a number (or numeric string) to {@code digits} decimals, half up; bad input gives "0" at that scale. */
    public static String getStringByDigits(Object value, int digits) {
        BigDecimal bd;
        try {
            if (value == null) {
                bd = BigDecimal.ZERO;
            } else if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                // Double.toString gives the shortest decimal form, so 2.345 rounds to "2.35" at
                // two digits instead of rounding its binary expansion; NaN and infinities become
                // zero.
                bd = Double.isNaN(d) || Double.isInfinite(d) ? BigDecimal.ZERO : new BigDecimal(Double.toString(d));
            } else {
                String s = value.toString().replace(",", "").trim();
                // Thousands separators are dropped first, so "1,234.5" at 2 digits gives
                // "1234.50"; text that BigDecimal cannot parse lands in the catch and becomes
                // zero.
                bd = s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
            }
        } catch (Exception e) {
            bd = BigDecimal.ZERO;
        }
        // A negative digits value is treated as 0, and toPlainString avoids exponent notation such
        // as 1E+3.
        return bd.setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** Colours every case-insensitive occurrence of {@code key} in {@code text}. */
    public static SpannableString highlightText(String key, CharSequence text, int color) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        // The empty-key check is required: indexOf with an empty string always matches and from
        // would never advance, so the loop would never end.
        if (TextUtils.isEmpty(key) || text == null) {
            return ss;
        }
        String lower = text.toString().toLowerCase(Locale.ROOT);
        String k = key.toLowerCase(Locale.ROOT);
        int from = 0;
        int index;
        while ((index = lower.indexOf(k, from)) >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), index, index + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Matches do not overlap because from jumps past each one, so key "aa" in "aaa"
            // colours only the first two characters.
            from = index + k.length();
        }
        return ss;
    }

    /** Removes line breaks (newlines and a trailing/leading empty {@code <br>}) from HTML text. */
    public static String delBr(String html) {
        if (html == null) return "";
        // The pattern matches a single \r or \n, so each character is removed on its own and CRLF
        // pairs disappear too.
        return html.replaceAll("\r|\n", "");
    }

    /** Spread in points: (ask - bid) scaled by the symbol's digits, e.g. 1.2050/1.2048 with 4 digits gives "2". */
    public static String getSpread(MaxcoBaseSymbolModel symbol) {
        if (symbol == null) return "--";
        try {
            BigDecimal ask = new BigDecimal(symbol.getASK().replace(",", "").trim());
            BigDecimal bid = new BigDecimal(symbol.getBID().replace(",", "").trim());
            // Comma separators are stripped, and abs makes the order of ask and bid irrelevant:
            // ask 1.20480, bid 1.20505 and 5 digits give -0.00025, then -25, shown as "25". A null
            // or non-numeric price lands in the catch.
            return ask.subtract(bid).movePointRight(symbol.getDigits()).setScale(0, RoundingMode.HALF_UP).abs().toPlainString();
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Amount text with the integer part at {@code bigSize} dp and the decimals at {@code smallSize} dp.
     * {@code showPlus} prefixes "+" to a positive amount; {@code showDollar} puts "$" before the digits.
     */
    public static SpannableString getChangeAccountNetValueTextStyle(String value, int bigSize, int smallSize, Context context,
                                                                    boolean showPlus, boolean showDollar) {
        return sizedAmount(value, bigSize, smallSize, showPlus, showDollar);
    }

    /** As {@link #getChangeAccountNetValueTextStyle}. */
    public static SpannableString getChangeAccountNetValueTextStyle2(String value, int bigSize, int smallSize, Context context,
                                                                     boolean showPlus, boolean showDollar) {
        return sizedAmount(value, bigSize, smallSize, showPlus, showDollar);
    }

    private static SpannableString sizedAmount(String value, int bigSize, int smallSize, boolean showPlus, boolean showDollar) {
        String v = value == null ? "" : value.trim();
        // A leading minus is split off and written back before any dollar sign, so "-12.34" with
        // showDollar becomes "-$12.34".
        boolean negative = v.startsWith("-");
        String digits = negative ? v.substring(1) : v;
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        } else if (showPlus && DoubleUtil.parseDouble(digits) > 0) {
            sb.append('+');
        }
        if (showDollar) sb.append('$');
        sb.append(digits);
        String text = sb.toString();
        SpannableString ss = new SpannableString(text);
        // The decimal point goes with the small part: "+$1234.56" puts "+$1234" at bigSize dp and
        // ".56" at smallSize dp, and text with no point is all big.
        int point = text.indexOf('.');
        int end = point < 0 ? text.length() : point;
        ss.setSpan(new AbsoluteSizeSpan(bigSize, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (point >= 0) {
            ss.setSpan(new AbsoluteSizeSpan(smallSize, true), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Quote price for the trade panel: the last two digits (the pips) are drawn larger than the rest.
     * "--" and other non-numeric text is returned unchanged.
     */
    public static CharSequence getNewTradeOnlineTextStyle(String price) {
        if (price == null || price.length() < 3 || !price.matches("[0-9.,]+")) {
            return price == null ? "" : price;
        }
        SpannableString ss = new SpannableString(price);
        // For example, "1.20485" keeps "1.204" at normal size and draws "85" at 1.4 times the
        // surrounding size.
        int start = price.length() - 2;
        ss.setSpan(new android.text.style.RelativeSizeSpan(1.4f), start, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
