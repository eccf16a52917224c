/*
 * Every public method first turns its argument into a BigDecimal through toBigDecimal, then
 * formats it with a DecimalFormat built for one pattern and rounding mode, or rounds it with
 * setScale. Patterns come from pattern, which yields strings such as "0.00" or "#,##0.000". A new
 * DecimalFormat is created on each call, so no formatter state is shared between threads. Many
 * methods are thin aliases of format2DecimalAndSetComma or formatDecimal.
 */
package com.solvator.basiclib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number parsing and formatting for prices, amounts and percentages.
 * Arguments may be numbers or numeric strings (commas allowed); null or unparsable values count as 0.
 */
public class DoubleUtil {

    private static DecimalFormat format(String pattern, RoundingMode mode) {
        // English symbols fix the decimal point as '.' and the separator as ',' whatever the
        // device locale, and the '.' search and the "0.00" checks below depend on that.
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df.setRoundingMode(mode);
        return df;
    }

    private static BigDecimal toBigDecimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        try {
            if (value instanceof BigDecimal) return (BigDecimal) value;
            if (value instanceof Double || value instanceof Float) {
                double d = ((Number) value).doubleValue();
                if (Double.isNaN(d) || Double.isInfinite(d)) return BigDecimal.ZERO;
                // Going through Double.toString keeps the printed value, so 1.005 becomes exactly
                // 1.005 and rounds half up to 1.01, not to the binary value just below it.
                return new BigDecimal(Double.toString(d));
            }
            // Other Number types go through longValue, so any fraction they carry is dropped.
            if (value instanceof Number) return new BigDecimal(((Number) value).longValue());
            // Grouping commas are stripped before parsing, e.g. " 1,234.5 " becomes 1234.5; a
            // parse error falls to the catch and gives zero.
            String s = value.toString().replace(",", "").trim();
            if (s.isEmpty()) return BigDecimal.ZERO;
            return new BigDecimal(s);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static String pattern(int digits, boolean comma) {
        // digits 3 with comma gives "#,##0.000"; digits 0 leaves out the point, giving "0" or
        // "#,##0".
        StringBuilder sb = new StringBuilder(comma ? "#,##0" : "0");
        if (digits > 0) {
            sb.append('.');
            for (int i = 0; i < digits; i++) sb.append('0');
        }
        return sb.toString();
    }

    /** Parses a number, ignoring thousands separators; null, empty or bad input gives 0. */
    public static double parseDouble(Object value) {
        return toBigDecimal(value).doubleValue();
    }

    /** Two decimals, half up, e.g. 1.005 -> "1.01". */
    public static String format2Decimal(Object value) {
        return format(pattern(2, false), RoundingMode.HALF_UP).format(toBigDecimal(value));
    }

    /** Two decimals, half up (same as {@link #format2Decimal}). */
    public static String format2(Object value) {
        return format2Decimal(value);
    }

    /** Two decimals with thousands separators, e.g. 12000000 -> "12,000,000.00". */
    public static String format2DecimalAndSetComma(Object value) {
        return format(pattern(2, true), RoundingMode.HALF_UP).format(toBigDecimal(value));
    }

    /** Three decimals with thousands separators. */
    public static String format3DecimalAndSetComma(Object value) {
        return format(pattern(3, true), RoundingMode.HALF_UP).format(toBigDecimal(value));
    }

    /**
     * Two decimals with separators, the decimal part (from the point on) drawn at {@code smallSizeDp}.
     */
    public static CharSequence format2DecimalAndSetCommaEndSmall(Object value, int smallSizeDp) {
        String text = format2DecimalAndSetComma(value);
        // The span starts at the point, so for "1,234.56" the ".56" is drawn small; with the
        // English symbols and two fixed decimals a point is always present.
        int point = text.indexOf('.');
        SpannableString ss = new SpannableString(text);
        if (point >= 0) {
            // The true flag makes the size dp rather than px.
            ss.setSpan(new AbsoluteSizeSpan(smallSizeDp, true), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /** Amount with two decimals and separators; the callers add the "USD" label themselves. */
    public static String addUSDUnitOf2DecimalAndSetComma(Object value) {
        return format2DecimalAndSetComma(value);
    }

    /** "$1,234.50"; a negative amount gives "-$1,234.50". */
    public static String addDollarUnitOf2DecimalAndSetComma(Object value) {
        BigDecimal bd = toBigDecimal(value);
        // Formatting the absolute value puts the minus sign before the dollar sign.
        String abs = format2DecimalAndSetComma(bd.abs());
        // A tiny negative that rounds to "0.00", such as -0.001, prints as "$0.00" with no minus.
        return (bd.signum() < 0 && !"0.00".equals(abs) ? "-$" : "$") + abs;
    }

    /** "$ 1,234.50"; a negative amount gives "-$ 1,234.50". */
    public static String addDollarUnitOf2DecimalAndSetCommaWithSpace(Object value) {
        BigDecimal bd = toBigDecimal(value);
        String abs = format2DecimalAndSetComma(bd.abs());
        return (bd.signum() < 0 && !"0.00".equals(abs) ? "-$ " : "$ ") + abs;
    }

    /** Adds thousands separators, keeping the decimals the value already has. */
    public static String setCommaDouble(Object value) {
        BigDecimal bd = toBigDecimal(value);
        // Integer and Long keep no decimals, e.g. 1234567 gives "1,234,567".
        if (value instanceof Integer || value instanceof Long) {
            return format("#,##0", RoundingMode.HALF_UP).format(bd);
        }
        String plain = bd.toPlainString();
        int point = plain.indexOf('.');
        // Decimals are counted from the plain text, e.g. 1234.5 gives one digit and "1,234.5", and
        // the string "1000.00" keeps two digits: "1,000.00".
        int digits = point < 0 ? 0 : plain.length() - point - 1;
        return format(pattern(digits, true), RoundingMode.HALF_UP).format(bd);
    }

    /** Two decimals, half up, with thousands separators. */
    public static String setCommaHalf_upDouble(Object value) {
        return format2DecimalAndSetComma(value);
    }

    /** Adds thousands separators to a numeric string; returns the input when it is not a number. */
    public static String formatSetComma(String value) {
        if (value == null) return null;
        try {
            // Parsing here is only a test; a non-numeric or empty string is returned unchanged,
            // with no separators added.
            new BigDecimal(value.replace(",", "").trim());
        } catch (Exception e) {
            return value;
        }
        return setCommaDouble(value);
    }

    /** {@code digits} decimals, half up, no separators. */
    public static String formatDecimal(Object value, int digits) {
        // Negative digits are treated as 0, here and in the methods below that use Math.max.
        return format(pattern(Math.max(digits, 0), false), RoundingMode.HALF_UP).format(toBigDecimal(value));
    }

    /** {@code digits} decimals, always rounding away from zero. */
    public static String formatDecimalUp(Object value, int digits) {
        // UP rounds away from zero, e.g. 1.231 at two digits gives "1.24" and -1.231 gives
        // "-1.24".
        return format(pattern(Math.max(digits, 0), false), RoundingMode.UP).format(toBigDecimal(value));
    }

    /** Up to {@code digits} decimals with separators, trailing zeros removed, e.g. 0.10 -> "0.1". */
    public static String formatDecimalAndSetCommaRemoveUnUseZero(Object value, int digits) {
        // Rounding happens in setScale, then the optional '#' digits drop trailing zeros, e.g.
        // 1234.5678 at 2 digits gives "1,234.57" and 2.5 gives "2.5".
        BigDecimal bd = toBigDecimal(value).setScale(Math.max(digits, 0), RoundingMode.HALF_UP);
        return format(digits > 0 ? "#,##0." + repeat('#', digits) : "#,##0", RoundingMode.HALF_UP).format(bd);
    }

    /** {@code digits} decimals, half up. */
    public static String formatNormal(Object value, int digits) {
        return formatDecimal(value, digits);
    }

    /** {@code digits} decimals, rounding up (away from zero). */
    public static String formatNormalWithRoundModeUp(Object value, int digits) {
        return formatDecimalUp(value, digits);
    }

    /** {@code digits} decimals, truncated. */
    public static String formatNormalWithRoundMode(Object value, int digits) {
        // DOWN truncates toward zero, e.g. 1.239 at 2 digits gives "1.23".
        return format(pattern(Math.max(digits, 0), false), RoundingMode.DOWN).format(toBigDecimal(value));
    }

    /** Ratio as a percentage with two decimals, e.g. 0.1234 -> "12.34%". */
    public static String formatPercentage(Object ratio) {
        // The ratio is multiplied exactly before rounding, e.g. 0.12345 becomes 12.345 and prints
        // "12.35%".
        return format2Decimal(toBigDecimal(ratio).multiply(new BigDecimal(100))) + "%";
    }

    /** Rounds half up to {@code digits} decimals. */
    public static double roundDecimal(int digits, double value) {
        // NaN and infinities cannot become a BigDecimal, so they are returned as they are.
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        return new BigDecimal(Double.toString(value)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).doubleValue();
    }

    /** Rounds half up to two decimals. */
    public static double round2Decimal(Object value) {
        return toBigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Plain decimal text without exponent or trailing zeros, e.g. 100000.0 -> "100000", 0.50 -> "0.5". */
    public static String setDoubleStr(Object value) {
        BigDecimal bd = toBigDecimal(value).stripTrailingZeros();
        // Any zero, including 0.00 or -0.0, returns "0" directly.
        if (bd.signum() == 0) return "0";
        return bd.toPlainString();
    }

    /** Number of decimal places of a value, e.g. 0.01 -> 2, 1 -> 0. */
    public static int getNumberDigits(Object value) {
        BigDecimal bd = toBigDecimal(value).stripTrailingZeros();
        // A value like 100 strips to 1E+2 with scale -2, which the max turns into 0.
        return Math.max(bd.scale(), 0);
    }

    /** Point size for a number of digits, as in MaxcoBaseSymbolModel: 1 below one digit, else 10^(1 - digits). */
    public static double getPointsizeByDigits(int digits) {
        if (digits < 1) {
            return 1;
        }
        // digits 5 gives 10^-4 = 0.0001; digits 1 gives 10^0 = 1.
        return Math.pow(10, -digits + 1);
    }

    /** Adds one step in the last decimal place of a price string, e.g. "1.234" -> "1.235". */
    public static String addLast(String value) {
        BigDecimal bd = toBigDecimal(value);
        // The step follows the text's own scale: "100" steps by 1 to "101", and "1.20" steps by
        // 0.01 to "1.21".
        int scale = Math.max(bd.scale(), 0);
        // The result drops any commas the input had, e.g. "1,234.5" gives "1234.6".
        return bd.add(BigDecimal.ONE.movePointLeft(scale)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Subtracts one step in the last decimal place of a price string, e.g. "1.234" -> "1.233". */
    public static String subLast(String value) {
        BigDecimal bd = toBigDecimal(value);
        int scale = Math.max(bd.scale(), 0);
        // The same scale rule applies, e.g. "0.10" gives "0.09".
        return bd.subtract(BigDecimal.ONE.movePointLeft(scale)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals with separators; the callers append units such as "K". */
    public static String formatPrice(Object value) {
        return format2DecimalAndSetComma(value);
    }

    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }
}
