/*
 * Formats numbers for display and trims EditText input as it is typed. Once a number's magnitude
 * reaches 1000 it is shown divided by 1000 with a "k" suffix. The two lazily built NumberFormat
 * instances turn off grouping and allow at most 2 or 1 fraction digits. The input methods receive
 * the current text and the field, and rewrite the field only when a rule is broken. After each
 * rewrite they move the cursor to a fixed position or to the end.
 */
package com.solvator.basiclib.utils

import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * 数字大于1000时返回带K的描述，以及输入框的数字格式校验
 *
 */
object MaxcoNumberTransKUtils {

    private const val unitThousand = 1000.0
    private val numberFormat by lazy {
        NumberFormat.getInstance(Locale("", "")).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
            isGroupingUsed = false
        }
    }
    private val numberFormat2 by lazy {
        NumberFormat.getInstance(Locale("", "")).apply {
            maximumFractionDigits = 1 //小数位
            minimumFractionDigits = 0
            isGroupingUsed = false
        }
    }

    @JvmStatic
    fun numberToStringWithK(number: Double): String {
        // Only values from 0 up to but not including 1000 skip the k form. Every negative value
        // gets it, so -500 becomes "-0.5k" and 12500 becomes "12.5k".
        if (number < unitThousand && number >= 0) {
            return numberFormat.format(number)
        } else {
            return if (number < 0) "-" + numberFormat.format(abs(number) / unitThousand) + "k" else numberFormat.format(
                number / unitThousand
            ) + "k"
        }
    }

    @JvmStatic
    fun numberIntToStringDownK1Digit(number: Int): String {
        // The Int is compared with a Double, and abs(number) / unitThousand is Double division.
        // For example, 2345 passes 2.345 to DoubleUtil.formatDecimal with 1 digit.
        if (number < unitThousand && number >= 0) {
            return numberFormat2.format(number)
        } else {
            return if (number < 0) "-" + DoubleUtil.formatDecimal(abs(number) / unitThousand, 1) + "k" else DoubleUtil.formatDecimal(
                number / unitThousand, 1
            ) + "k"
        }
    }
    @JvmStatic
    fun numberIntToStringWithK1Digit(number: Int): String {
        // This is the same split as above, but the k value goes through numberFormat2. For
        // example, 1250 gives 1.25, which formats to "1.2k" under the default half-even rounding.
        if (number < unitThousand && number >= 0) {
            return numberFormat2.format(number)
        } else {
            return if (number < 0) "-" + numberFormat2.format(abs(number) / unitThousand) + "k" else numberFormat2.format(
                number / unitThousand
            ) + "k"
        }
    }
    @JvmStatic
    fun regexOfPositiveInt(it: CharSequence, etEquityProtect: EditText?) {
        // Any text that starts with "0" and trims to more than one character is cut to the single
        // "0". For example, "05" becomes "0", while "0" alone is left unchanged.
        if (it.startsWith("0") && it.trim().length > 1) {
            //以0开头且不止一位时，只保留开头的0
            etEquityProtect?.setText(it.subSequence(0, 1))
            etEquityProtect?.setSelection(1)
        }
    }

    @JvmStatic
    fun editTextRegex(it: CharSequence, etEquityProtect: EditText?,limitPoint: Int = 2) {
        if (it.contains(".")) {
            // The digit count after the point is length - 1 - indexOf("."). For example, "1.234"
            // with limitPoint 2 gives 3, so the text is cut to "1.23".
            if (it.length - 1 - it.indexOf(".") > limitPoint) {
                it.subSequence(
                    0,
                    it.toString().indexOf(".") + limitPoint + 1
                ).also { s ->
                    etEquityProtect?.setText(s)
                    etEquityProtect?.setSelection(etEquityProtect.length())
                }
            }

            // Text that contains a point is capped at 9 characters, and text without one at 8.
            // Every check reads the original it, so a later setText here can replace an earlier
            // one.
            if (it.length > 9) {
                etEquityProtect?.setText(it.subSequence(0, 9))
                etEquityProtect?.setSelection(etEquityProtect.length())
            }

        } else {
            if (it.length > 8) {
                etEquityProtect?.setText(it.subSequence(0, 8))
                etEquityProtect?.setSelection(etEquityProtect.length())
            }
        }
        val trim = it.trim()
        // When the trimmed text is just ".", the field becomes "0." (built from the untrimmed
        // text) and the cursor goes after the point.
        if ("." == trim.subSequence(0, trim.length).toString()) {
            ("0$it").also {
                etEquityProtect?.setText(it)
                etEquityProtect?.setSelection(2)
            }
        }

        if (it.startsWith("0") && it.trim().length > 1) {
            // This is safe because the trimmed length above 1 guarantees a second character. "05"
            // is cut to "0", but "0.5" is kept.
            val substring = it.toString().substring(1, 2)
            if (substring != ".") {
                //以0开头且第二位不是小数点时，只保留开头的0
                etEquityProtect?.setText(it.subSequence(0, 1))
                etEquityProtect?.setSelection(1)
            }
        }
    }

    @JvmStatic
    fun setEditTextSettingPriceRegex(it: CharSequence, etEquityProtect: EditText?) {
        // Applies the same "." and leading-zero rules as editTextRegex, without its decimal-digit
        // and length limits.
        val trim = it.trim()
        if ("." == trim.subSequence(0, trim.length).toString()) {
            ("0$it").also {
                etEquityProtect?.setText(it)
                etEquityProtect?.setSelection(2)
            }
        }

        if (it.startsWith("0") && it.trim().length > 1) {
            val substring = it.toString().substring(1, 2)
            if (substring != ".") {
                //以0开头且第二位不是小数点时，只保留开头的0
                etEquityProtect?.setText(it.subSequence(0, 1))
                etEquityProtect?.setSelection(1)
            }
        }
    }
}
